/*
 * Builds the WeatherRepository for DataModule's Single definition, fetching the RemoteDataSource
 * it needs from the resolving scope. It therefore relies on DataModule's RemoteDataSource bean
 * being loaded alongside it.
 */
package app.di;

import app.repository.WeatherRepository;
import app.repository.remote.RemoteDataSource;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class WeatherRepositoryDefinition extends Lambda implements Function2 {

    public static final WeatherRepositoryDefinition INSTANCE = new WeatherRepositoryDefinition();

    public WeatherRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both nulls ask for the unqualified RemoteDataSource with no extra parameters. Because
        // that bean is Single, the repository receives the container's one shared instance.
        return new WeatherRepository((RemoteDataSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null));
    }
}
