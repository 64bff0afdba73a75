/*
 * Koin definition that builds a BKSplashViewModel: invoke casts the receiver to the Koin Scope and
 * resolves the SplashRepository from that scope for the constructor. The parameters argument is
 * not read.
 */
package app.di;

import com.velbedor.overview.of.weather.vm.BKSplashViewModel;

import app.repository.SplashRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SplashViewModelDefinition extends Lambda implements Function2 {
   public static final SplashViewModelDefinition INSTANCE = new SplashViewModelDefinition();

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope) receiver;
      return new BKSplashViewModel((SplashRepository)scope.get(Reflection.getOrCreateKotlinClass(SplashRepository.class), null, null));
   }

   public SplashViewModelDefinition() {
      // Arity 2 matches the scope and parameters arguments of invoke.
      super(2);
   }
}
