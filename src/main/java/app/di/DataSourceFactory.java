package app.di;

import app.repository.WeatherRepository;
import app.repository.remote.RemoteDataSource;

import ua84e.uab3e.uaa9a.ua84e_2;
import ua84e.uab3e.uaa9a.ua861;
import ua84e.uab3e.uaa9a.ua989_2;
import ua84e.uab3e.uab7b.uabc0;

/**
 * Builds the WeatherRepository for the data module.
 */
public final class DataSourceFactory extends ua84e_2 implements uabc0 {

    public static final DataSourceFactory INSTANCE = new DataSourceFactory();

    /**
     * Passes 2, matching the two parameters of invoke.
     */
    public DataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        WeatherRepository weatherRepository;
        uabc4.uab7b.uaa9a.uaa42.ua943 scope = (uabc4.uab7b.uaa9a.uaa42.ua943) obj;
        uabc4.uab7b.uaa9a.uabc4.ua943 parameters = (uabc4.uab7b.uaa9a.uabc4.ua943) obj2;
        ua989_2.ꮈ(scope, "$this$single");
        ua989_2.ꮈ(parameters, "it");
        // Looks up RemoteDataSource by class with both extra arguments null, so that type must be
        // registered.
        weatherRepository = new WeatherRepository((RemoteDataSource) scope.ꭻ(ua861.ꥃ(RemoteDataSource.class), null, null));
        return weatherRepository;
    }
}
