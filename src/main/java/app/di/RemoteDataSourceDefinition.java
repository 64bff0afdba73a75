/*
 * Koin definition that returns a new RemoteDataSource on each invoke. It reads neither the scope
 * receiver nor the parameters, so the source takes no injected dependencies.
 */
package app.di;

import app.repository.remote.RemoteDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RemoteDataSourceDefinition extends Lambda implements Function2 {
   public static final RemoteDataSourceDefinition INSTANCE = new RemoteDataSourceDefinition();

   @Override
   public final RemoteDataSource invoke(Object receiver, Object parameters) {
      return new RemoteDataSource();
   }

   public RemoteDataSourceDefinition() {
      super(2);
   }
}
