/*
 * Koin definition that builds a BKFeedbackViewModel: invoke casts the receiver to the Koin Scope
 * and resolves the FeedbackRepository from that scope for the constructor. The parameters argument
 * is not read.
 */
package app.di;

import com.velbedor.overview.of.weather.vm.BKFeedbackViewModel;

import app.repository.FeedbackRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class FeedbackViewModelDefinition extends Lambda implements Function2 {
   public static final FeedbackViewModelDefinition INSTANCE = new FeedbackViewModelDefinition();

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope) receiver;
      return new BKFeedbackViewModel((FeedbackRepository)scope.get(Reflection.getOrCreateKotlinClass(FeedbackRepository.class), null, null));
   }

   public FeedbackViewModelDefinition() {
      // Arity 2 matches the scope and parameters arguments of invoke.
      super(2);
   }
}
