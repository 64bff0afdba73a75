package app.di;

import com.velbedor.overview.of.weather.vm.BKFeedbackViewModel;
import com.velbedor.overview.of.weather.vm.BKMainViewModel;
import com.velbedor.overview.of.weather.vm.BKSplashViewModel;
import com.velbedor.overview.of.weather.vm.BKWeatherViewModel;

import ua84e.uaa42_2;
import ua84e.uab3e.uaa9a.ua84e_2;
import ua84e.uab3e.uaa9a.ua861;
import ua84e.uab3e.uaa9a.ua989_2;
import ua84e.uab3e.uab7b.uabc4_2;

/**
 * Registers the four view models as Factory entries, each keyed by its class.
 */
public final class ViewModelModule extends ua84e_2 implements uabc4_2 {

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
        uabc4.uab7b.uaa9a.ua89e.ua943 module = (uabc4.uab7b.uaa9a.ua89e.ua943) obj;
        ua989_2.ꮈ(module, "$this$module");

        // Shared by all four entries, so editing it changes every view model's kind.
        uabc4.uab7b.uaa9a.ua968.uab7b kind = uabc4.uab7b.uaa9a.ua968.uab7b.Factory;

        FeedbackViewModelDefinition feedbackViewModelDefinition = FeedbackViewModelDefinition.INSTANCE;
        uabc4.uab7b.uaa9a.ua968.ua943 bean = new uabc4.uab7b.uaa9a.ua968.ua943<>(null, null, ua861.ꥃ(BKFeedbackViewModel.class));
        bean.ꭻ(feedbackViewModelDefinition);
        bean.ꪚ(kind);
        // Unlike DataModule, each entry passes 1 as a third option and is then handed to ꡋ. Any
        // view model added here needs both steps.
        module.ꥃ(bean, new uabc4.uab7b.uaa9a.ua968.uaa9a(false, false, 1));
        uaaa6.uaa42.ua943.ua943.uab7b.ua943.uab7b.ua943.ꡋ(bean);

        SplashViewModelDefinition splashViewModelDefinition = SplashViewModelDefinition.INSTANCE;
        uabc4.uab7b.uaa9a.ua968.ua943 bean2 = new uabc4.uab7b.uaa9a.ua968.ua943<>(null, null, ua861.ꥃ(BKSplashViewModel.class));
        bean2.ꭻ(splashViewModelDefinition);
        bean2.ꪚ(kind);
        module.ꥃ(bean2, new uabc4.uab7b.uaa9a.ua968.uaa9a(false, false, 1));
        uaaa6.uaa42.ua943.ua943.uab7b.ua943.uab7b.ua943.ꡋ(bean2);

        MainViewModelDefinition mainViewModelDefinition = MainViewModelDefinition.INSTANCE;
        uabc4.uab7b.uaa9a.ua968.ua943 bean3 = new uabc4.uab7b.uaa9a.ua968.ua943<>(null, null, ua861.ꥃ(BKMainViewModel.class));
        bean3.ꭻ(mainViewModelDefinition);
        bean3.ꪚ(kind);
        module.ꥃ(bean3, new uabc4.uab7b.uaa9a.ua968.uaa9a(false, false, 1));
        uaaa6.uaa42.ua943.ua943.uab7b.ua943.uab7b.ua943.ꡋ(bean3);

        WeatherViewModelDefinition weatherViewModelDefinition = WeatherViewModelDefinition.INSTANCE;
        uabc4.uab7b.uaa9a.ua968.ua943 bean4 = new uabc4.uab7b.uaa9a.ua968.ua943<>(null, null, ua861.ꥃ(BKWeatherViewModel.class));
        bean4.ꭻ(weatherViewModelDefinition);
        bean4.ꪚ(kind);
        module.ꥃ(bean4, new uabc4.uab7b.uaa9a.ua968.uaa9a(false, false, 1));
        uaaa6.uaa42.ua943.ua943.uab7b.ua943.uab7b.ua943.ꡋ(bean4);

        return uaa42_2.ꥃ;
    }
}
