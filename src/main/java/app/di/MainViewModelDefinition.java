/*
 * Koin definition that builds a BKMainViewModel: invoke casts the receiver to the Koin Scope and
 * resolves the MainRepository from that scope for the constructor. The parameters argument is not
 * read.
 */
package app.di;

import com.velbedor.overview.of.weather.vm.BKMainViewModel;

import app.repository.MainRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class MainViewModelDefinition extends Lambda implements Function2 {
   public static final MainViewModelDefinition INSTANCE = new MainViewModelDefinition();

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope) receiver;
      return new BKMainViewModel((MainRepository)scope.get(Reflection.getOrCreateKotlinClass(MainRepository.class), null, null));
   }

   public MainViewModelDefinition() {
      // Arity 2 matches the scope and parameters arguments of invoke.
      super(2);
   }
}
