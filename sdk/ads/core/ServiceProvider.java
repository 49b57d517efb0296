/*
 * Factory whose every get builds a new TimedService from a service builder and a time source
 * obtained from its two stored factories.
 */
package ads.core;

import util.TimeSource;

public final class ServiceProvider implements ValueFactory {
   public final ValueProvider builderProvider;
   public final ValueProvider timeSourceProvider;

   public ServiceProvider(ServiceBuilderFactory builderFactory, TimeSourceFactory timeSourceFactory) {
      this.builderProvider = builderFactory;
      this.timeSourceProvider = timeSourceFactory;
   }

   @Override
   public final Object get() {
      // Both providers are cast back to the concrete factory types that the constructor accepted.
      ServiceBuilder builder = ((ServiceBuilderFactory)this.builderProvider).get();
      TimeSource timeSource = ((TimeSourceFactory)this.timeSourceProvider).get();
      return new TimedService(builder, timeSource);
   }
}
