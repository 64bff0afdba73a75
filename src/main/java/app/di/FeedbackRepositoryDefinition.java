/*
 * Koin definition that builds a FeedbackRepository: invoke casts the receiver to the Koin Scope
 * and resolves the RemoteDataSource from that scope for the constructor. The parameters argument
 * is not read.
 */
package app.di;

import app.repository.FeedbackRepository;
import app.repository.remote.RemoteDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class FeedbackRepositoryDefinition extends Lambda implements Function2 {
   public static final FeedbackRepositoryDefinition INSTANCE = new FeedbackRepositoryDefinition();

   @Override
   public final FeedbackRepository invoke(Object receiver, Object parameters) {
      Scope scope = (Scope) receiver;
      return new FeedbackRepository((RemoteDataSource)scope.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null));
   }

   public FeedbackRepositoryDefinition() {
      // Arity 2 matches the scope and parameters arguments of invoke.
      super(2);
   }
}
