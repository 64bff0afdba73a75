package app.di;

import java.util.List;

import ua84e.ua844.uac02;
import uabc4.uab7b.uaa9a.ua89e.ua943;

public final class AppModules {
    /**
     * Both modules are built with identical flags and count; only the body object differs.
     */
    public static final ua943 viewModelModule = uaaa6.uaa42.ua943.ua943.uab7b.ua943.uab7b.ua943.ꯝ(false, false, ViewModelModule.INSTANCE, 3);
    public static final ua943 dataModule = uaaa6.uaa42.ua943.ua943.uab7b.ua943.uab7b.ua943.ꯝ(false, false, DataModule.INSTANCE, 3);
    /**
     * Lists the view-model module first and the data module second.
     */
    public static final List<ua943> allModules = uac02.ꥠ(new ua943[]{viewModelModule, dataModule});

}
