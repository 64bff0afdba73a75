package app.di;

import com.velbedor.overview.of.weather.vm.BKFeedbackViewModel;
import com.velbedor.overview.of.weather.vm.BKMainViewModel;
import com.velbedor.overview.of.weather.vm.BKSplashViewModel;
import com.velbedor.overview.of.weather.vm.BKWeatherViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Registers the four view models as Factory entries, each keyed by its class.
 */
public final class ViewModelModule extends Lambda implements Function1 {

    public static final ViewModelModule INSTANCE = new ViewModelModule();

    /**
     * Passes 1, matching the single parameter of invoke.
     */
    public ViewModelModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Throws ClassCastException for any other argument type.
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Shared by all four entries, so editing it changes every view model's kind.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;

        FeedbackViewModelDefinition feedbackViewModelDefinition = FeedbackViewModelDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition bean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BKFeedbackViewModel.class));
        bean.setDefinition(feedbackViewModelDefinition);
        bean.setKind(kind);
        // Unlike DataModule, each entry passes 1 as a third option and is then handed to ꡋ. Any
        // view model added here needs both steps.
        module.declareDefinition(bean, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bean);

        SplashViewModelDefinition splashViewModelDefinition = SplashViewModelDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition bean2 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BKSplashViewModel.class));
        bean2.setDefinition(splashViewModelDefinition);
        bean2.setKind(kind);
        module.declareDefinition(bean2, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bean2);

        MainViewModelDefinition mainViewModelDefinition = MainViewModelDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition bean3 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BKMainViewModel.class));
        bean3.setDefinition(mainViewModelDefinition);
        bean3.setKind(kind);
        module.declareDefinition(bean3, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bean3);

        WeatherViewModelDefinition weatherViewModelDefinition = WeatherViewModelDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition bean4 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BKWeatherViewModel.class));
        bean4.setDefinition(weatherViewModelDefinition);
        bean4.setKind(kind);
        module.declareDefinition(bean4, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(bean4);

        return Unit.INSTANCE;
    }
}
