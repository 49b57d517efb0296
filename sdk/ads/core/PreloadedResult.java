/*
 * Starts loading rendering data through the extractor's rendering factory as soon as it is
 * constructed. PreloadTransform turns the loaded data into the result, and PreloadFallback handles
 * any Exception; both run on the request's executor. takeIfMatching hands that result to one
 * matching request.
 */
package ads.core;

public final class PreloadedResult {

    public final PendingResult result;

    public boolean claimed = false;

    public boolean released = false;

    /**
     * Returns null if the result was released or already claimed, if either key is null, or if the
     * keys differ. Otherwise it marks the result claimed, so every later call returns null.
     */
    public final synchronized PendingResult takeIfMatching(PopupDataRequest popupDataRequest) {
        if (this.released) {
            return null;
        }
        if (this.claimed) {
            return null;
        }
        if (this.request.getRequestKey() == null) {
            return null;
        }
        if (popupDataRequest.requestKey == null) {
            return null;
        }
        if (!this.request.getRequestKey().equals(popupDataRequest.requestKey)) {
            return null;
        }
        this.claimed = true;
        PendingResult result = this.result;
        return result;
    }

    public final PreloadRequest request;

    public PreloadedResult(final PopupHelper popupHelper, final PopupDataExtractor popupDataExtractor, PreloadRequest request) {
        super();
        this.request = request;
        popupDataExtractor.getClass();
        // The request must be a PopupDataRequest, otherwise this cast throws ClassCastException.
        final PopupDataRequest dataRequest = (PopupDataRequest) request;
        RenderingData renderingData = dataRequest.renderingData;
        ClientConfig clientConfig = dataRequest.clientConfig;
        PendingResult transformed = FutureChains.transform(((RenderingLoader) (RenderingFactory) popupDataExtractor.renderingFactory).load(renderingData, clientConfig, null), new PreloadTransform(this, popupDataExtractor, popupHelper, request), request.getExecutor());
        this.result = FutureChains.catching(transformed, Exception.class, new PreloadFallback(this, 1, popupDataExtractor), request.getExecutor());
    }

}
