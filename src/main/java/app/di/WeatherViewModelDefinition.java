/*
 * Koin definition that builds a BKWeatherViewModel: invoke casts the receiver to the Koin Scope
 * and resolves the WeatherRepository from that scope for the constructor. The parameters argument
 * is not read.
 */
package app.di;

import com.velbedor.overview.of.weather.vm.BKWeatherViewModel;

import app.repository.WeatherRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class WeatherViewModelDefinition extends Lambda implements Function2 {
   public static final WeatherViewModelDefinition INSTANCE = new WeatherViewModelDefinition();

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope scope = (Scope) receiver;
      return new BKWeatherViewModel((WeatherRepository)scope.get(Reflection.getOrCreateKotlinClass(WeatherRepository.class), null, null));
   }

   public WeatherViewModelDefinition() {
      // Arity 2 matches the scope and parameters arguments of invoke.
      super(2);
   }
}
