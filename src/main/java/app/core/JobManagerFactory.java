/*
 * Dagger factory for the JobManager from AppModule.provideJobManager(); get() delegates straight
 * to the module and rejects a null result with NullPointerException, and create() binds a new
 * factory to the module.
 */
package app.core;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobManagerFactory implements Factory<JobManager> {
  public final AppModule module;

  public JobManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public JobManager get() {
    return Preconditions.checkNotNull(module.provideJobManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobManager> create(AppModule module) {
    return new JobManagerFactory(module);
  }
}
