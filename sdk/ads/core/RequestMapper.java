/*
 * Maps any input to a request submission. Each apply fetches the request service from the owner's
 * provider, submits the stored request and code, and returns the resulting pending result.
 */
package ads.core;

import concurrent.PendingResult;

public final class RequestMapper implements AsyncMapper {
   public final RequestOwner owner;
   public final AdRequestInfo request;
   public final int requestCode;

   @Override
   public final PendingResult apply(Object input) {
      // the cast checks the input type
      RequestInput requestInput = (RequestInput) input;
      // The service is looked up anew on every call rather than kept here.
      return ((RequestService) this.owner.serviceProvider.get()).submit(this.request, this.requestCode);
   }

   public RequestMapper(RequestOwner owner, AdRequestInfo request, int requestCode) {
      this.owner = owner;
      this.request = request;
      this.requestCode = requestCode;
   }
}
