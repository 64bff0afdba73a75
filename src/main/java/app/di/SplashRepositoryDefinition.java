/*
 * Koin definition that builds a SplashRepository: invoke casts the receiver to the Koin Scope and
 * resolves the RemoteDataSource from that scope for the constructor. The parameters argument is
 * not read.
 */
package app.di;

import app.repository.SplashRepository;
import app.repository.remote.RemoteDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SplashRepositoryDefinition extends Lambda implements Function2 {
   public static final SplashRepositoryDefinition INSTANCE = new SplashRepositoryDefinition();

   @Override
   public final SplashRepository invoke(Object receiver, Object parameters) {
      Scope scope = (Scope) receiver;
      return new SplashRepository((RemoteDataSource)scope.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null));
   }

   public SplashRepositoryDefinition() {
      // Arity 2 matches the scope and parameters arguments of invoke.
      super(2);
   }
}
