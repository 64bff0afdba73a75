package app.di;

import app.repository.CacheRepository;
import app.repository.FeedbackRepository;
import app.repository.LocalRepository;
import app.repository.WeatherRepository;
import app.repository.remote.RemoteDataSource;

import ua84e.uaa42_2;
import ua84e.uab3e.uaa9a.ua84e_2;
import ua84e.uab3e.uaa9a.ua861;
import ua84e.uab3e.uaa9a.ua989_2;
import ua84e.uab3e.uab7b.uabc4_2;

/**
 * Fills a module with five entries, each keyed by the class it serves and all of kind Single.
 */
public final class DataModule extends ua84e_2 implements uabc4_2 {

    public static final DataModule INSTANCE = new DataModule();

    /**
     * Passes 1, matching the single parameter of invoke.
     */
    public DataModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Throws ClassCastException for any other argument type; the label string below names that
        // argument.
        uabc4.uab7b.uaa9a.ua89e.ua943 module = (uabc4.uab7b.uaa9a.ua89e.ua943) obj;
        ua989_2.ꮈ(module, "$this$module");

        ServiceDefinition remoteDataSource = ServiceDefinition.INSTANCE;
        uabc4.uab7b.uaa9a.ua968.ua943 remoteDataSourceBean = new uabc4.uab7b.uaa9a.ua968.ua943<>(null, null, ua861.ꥃ(RemoteDataSource.class));
        remoteDataSourceBean.ꭻ(remoteDataSource);
        // This one kind value is reused for all five entries, so changing it changes every one of
        // them.
        uabc4.uab7b.uaa9a.ua968.uab7b kind = uabc4.uab7b.uaa9a.ua968.uab7b.Single;
        remoteDataSourceBean.ꪚ(kind);
        module.ꥃ(remoteDataSourceBean, new uabc4.uab7b.uaa9a.ua968.uaa9a(false, false));

        ServiceDefinition3 feedbackRepository = ServiceDefinition3.INSTANCE;
        uabc4.uab7b.uaa9a.ua968.ua943 feedbackRepositoryBean = new uabc4.uab7b.uaa9a.ua968.ua943<>(null, null, ua861.ꥃ(FeedbackRepository.class));
        feedbackRepositoryBean.ꭻ(feedbackRepository);
        feedbackRepositoryBean.ꪚ(kind);
        module.ꥃ(feedbackRepositoryBean, new uabc4.uab7b.uaa9a.ua968.uaa9a(false, false));

        RepositoryDefinition localRepository = RepositoryDefinition.INSTANCE;
        uabc4.uab7b.uaa9a.ua968.ua943 localRepositoryBean = new uabc4.uab7b.uaa9a.ua968.ua943<>(null, null, ua861.ꥃ(LocalRepository.class));
        localRepositoryBean.ꭻ(localRepository);
        localRepositoryBean.ꪚ(kind);
        module.ꥃ(localRepositoryBean, new uabc4.uab7b.uaa9a.ua968.uaa9a(false, false));

        ServiceDefinition2 cacheRepository = ServiceDefinition2.INSTANCE;
        uabc4.uab7b.uaa9a.ua968.ua943 cacheRepositoryBean = new uabc4.uab7b.uaa9a.ua968.ua943<>(null, null, ua861.ꥃ(CacheRepository.class));
        cacheRepositoryBean.ꭻ(cacheRepository);
        cacheRepositoryBean.ꪚ(kind);
        module.ꥃ(cacheRepositoryBean, new uabc4.uab7b.uaa9a.ua968.uaa9a(false, false));

        // The WeatherRepository definition resolves RemoteDataSource from the scope, so the
        // RemoteDataSource entry above must stay registered.
        DataSourceFactory weatherRepository = DataSourceFactory.INSTANCE;
        uabc4.uab7b.uaa9a.ua968.ua943 weatherRepositoryBean = new uabc4.uab7b.uaa9a.ua968.ua943<>(null, null, ua861.ꥃ(WeatherRepository.class));
        weatherRepositoryBean.ꭻ(weatherRepository);
        weatherRepositoryBean.ꪚ(kind);
        module.ꥃ(weatherRepositoryBean, new uabc4.uab7b.uaa9a.ua968.uaa9a(false, false));

        return uaa42_2.ꥃ;
    }
}
