/*
 * Fills the data Koin module with five singleton definitions: the remote data source and four
 * repositories. Each goes through the same steps. A bean is keyed by the class's KClass, given its
 * builder lambda, marked Single, and declared without eager creation or override. The builders run
 * only when an instance is first requested, not while this lambda declares them.
 */
package app.di;

import app.repository.MainRepository;
import app.repository.FeedbackRepository;
import app.repository.SplashRepository;
import app.repository.WeatherRepository;
import app.repository.remote.RemoteDataSource;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DataModule extends Lambda implements Function1 {

    public static final DataModule INSTANCE = new DataModule();

    public DataModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
        // Koin calls this with the module as receiver, and a null receiver fails here before any
        // definition is declared.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        RemoteDataSourceDefinition remoteDataSource = RemoteDataSourceDefinition.INSTANCE;
        // The KClass is the lookup key, and the leading null leaves the bean without a qualifier,
        // so a plain get of RemoteDataSource by type matches it.
        org.koin.core.definition.BeanDefinition remoteDataSourceBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RemoteDataSource.class));
        remoteDataSourceBean.setDefinition(remoteDataSource);
        // Single keeps one instance per container, built on first request and reused after that;
        // this same kind value is applied to all five beans.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
        remoteDataSourceBean.setKind(kind);
        // Options(false, false) means the bean is not created at start and may not override. A
        // second bean of the same class in the loaded modules is rejected rather than replacing
        // this one.
        module.declareDefinition(remoteDataSourceBean, new org.koin.core.definition.Options(false, false));

        FeedbackRepositoryDefinition feedbackRepository = FeedbackRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition feedbackRepositoryBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FeedbackRepository.class));
        feedbackRepositoryBean.setDefinition(feedbackRepository);
        feedbackRepositoryBean.setKind(kind);
        module.declareDefinition(feedbackRepositoryBean, new org.koin.core.definition.Options(false, false));

        SplashRepositoryDefinition splashRepository = SplashRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition splashRepositoryBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SplashRepository.class));
        splashRepositoryBean.setDefinition(splashRepository);
        splashRepositoryBean.setKind(kind);
        module.declareDefinition(splashRepositoryBean, new org.koin.core.definition.Options(false, false));

        MainRepositoryDefinition mainRepository = MainRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition mainRepositoryBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MainRepository.class));
        mainRepositoryBean.setDefinition(mainRepository);
        mainRepositoryBean.setKind(kind);
        module.declareDefinition(mainRepositoryBean, new org.koin.core.definition.Options(false, false));

        WeatherRepositoryDefinition weatherRepository = WeatherRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition weatherRepositoryBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(WeatherRepository.class));
        weatherRepositoryBean.setDefinition(weatherRepository);
        weatherRepositoryBean.setKind(kind);
        module.declareDefinition(weatherRepositoryBean, new org.koin.core.definition.Options(false, false));

        // Unit satisfies the Function1 contract, since all the work is done on the module passed
        // in.
        return Unit.INSTANCE;
    }
}
