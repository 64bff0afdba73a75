/*
 * Fills the view-model Koin module with four definitions, one per view-model class, each built by
 * its own definition lambda. Every entry is keyed by its class, marked Factory, and declared
 * without eager creation or override. The lambdas run when a view model is requested, not while
 * this module is declared. Because keys are classes and override is off, each view-model class may
 * appear only once across the loaded modules.
 */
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

public final class ViewModelModule extends Lambda implements Function1 {

    public static final ViewModelModule INSTANCE = new ViewModelModule();

    public ViewModelModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
        // A null module receiver fails here, before any of the four beans is declared.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Factory rather than Single means Koin keeps no instance of its own: each request runs
        // the definition lambda and builds a new object. All four beans share this one kind value.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;

        FeedbackViewModelDefinition feedbackViewModelDefinition = FeedbackViewModelDefinition.INSTANCE;
        // Keyed by the view-model class with no qualifier, so asking for BKFeedbackViewModel by
        // type finds this bean.
        org.koin.core.definition.BeanDefinition feedbackViewModelBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BKFeedbackViewModel.class));
        feedbackViewModelBean.setDefinition(feedbackViewModelDefinition);
        feedbackViewModelBean.setKind(kind);
        // Unlike DataModule, each entry is then marked as a view model (setIsViewModel). Any
        // view model added here needs both steps.
        module.declareDefinition(feedbackViewModelBean, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(feedbackViewModelBean);

        SplashViewModelDefinition splashViewModelDefinition = SplashViewModelDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition splashViewModelBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BKSplashViewModel.class));
        splashViewModelBean.setDefinition(splashViewModelDefinition);
        splashViewModelBean.setKind(kind);
        module.declareDefinition(splashViewModelBean, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(splashViewModelBean);

        MainViewModelDefinition mainViewModelDefinition = MainViewModelDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition mainViewModelBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BKMainViewModel.class));
        mainViewModelBean.setDefinition(mainViewModelDefinition);
        mainViewModelBean.setKind(kind);
        module.declareDefinition(mainViewModelBean, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(mainViewModelBean);

        WeatherViewModelDefinition weatherViewModelDefinition = WeatherViewModelDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition weatherViewModelBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BKWeatherViewModel.class));
        weatherViewModelBean.setDefinition(weatherViewModelDefinition);
        weatherViewModelBean.setKind(kind);
        module.declareDefinition(weatherViewModelBean, new org.koin.core.definition.Options(false, false));
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(weatherViewModelBean);

        // Unit satisfies the Function1 contract, since the module is changed in place.
        return Unit.INSTANCE;
    }
}
