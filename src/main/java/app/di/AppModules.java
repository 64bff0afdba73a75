/*
 * Builds the two Koin modules from their declaration lambdas, each neither created at start nor
 * overriding, and groups them in allModules.
 */
package app.di;

import java.util.List;

import kotlin.collections.CollectionsKt;
import org.koin.core.module.Module;

public final class AppModules {
    public static final Module viewModelModule = org.koin.dsl.ModuleKt.module(false, false, ViewModelModule.INSTANCE);
    public static final Module dataModule = org.koin.dsl.ModuleKt.module(false, false, DataModule.INSTANCE);
    public static final List<Module> allModules = CollectionsKt.listOf(new Module[]{viewModelModule, dataModule});

}
