/*
 * Serves two unrelated roles, chosen by the constructor and stored in the same pair of untyped
 * fields. Built with a listener and extras, it forwards a successful file descriptor or a failure
 * to a remote response listener; a RemoteException is logged, not rethrown. Built with mode 2, it
 * holds a map from command name to script handler and evaluates function-call values by name,
 * falling back to a default handler.
 */
package ads.core;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import client.ClientSettings;
import script.BitwiseHandler;
import script.Command;
import script.CommandHandler;
import script.ComparisonHandler;
import script.ControlHandler;
import script.DefaultHandler;
import script.FunctionCall;
import script.FunctionHandler;
import script.LogicHandler;
import script.MathHandler;
import script.ScriptChecks;
import script.Value;
import script.VariableHandler;
import util.ErrorInfo;
import util.Logger;

public final class ResponseDispatcher implements ResultCallback {
   /**
    * Holds either the response listener or the name-to-handler map; the casts in each method
    * assume the matching constructor was used.
    */
   public Object handlers;
   /**
    * Holds either the response extras or the fallback DefaultHandler, mirroring the role of
    * handlers.
    */
   public Object defaultHandler;

   @Override
   public final void onSuccess(Object param) {
      ParcelFileDescriptor descriptor = (ParcelFileDescriptor)param;

      try {
         // The feature flag picks the call shape: when it is set, the extras given at construction
         // are sent along with the descriptor.
         if ((Boolean) ClientSettings.instance.flags.get(FeatureFlags.EXTENDED_RESPONSE)) {
            ((ResponseListener)this.handlers).onResponseWithExtras(descriptor, (ResponseExtras)this.defaultHandler);
         } else {
            ((ResponseListener)this.handlers).onResponse(descriptor);
         }
      } catch (RemoteException e) {
         Logger.warning("Service can't call client", e);
      }
   }

   @Override
   public final void onFailure(Throwable error) {
      // The listener receives the failure as an ErrorInfo built from the throwable.
      try {
         ((ResponseListener)this.handlers).onError(ErrorInfo.fromThrowable(error));
      } catch (RemoteException e) {
         Logger.warning("Service can't call client", e);
      }
   }

   public ResponseDispatcher(ResponseListener listener, ResponseExtras extras) {
      this.handlers = listener;
      this.defaultHandler = extras;
   }

   public ResponseDispatcher(int mode) {
      // only mode 2 builds the command registry
      if (mode != 2) {
         return;
      }
      this.handlers = new HashMap();
      // The default handler is kept outside the map; dispatch uses it only for names that no
      // registered handler claims.
      this.defaultHandler = new DefaultHandler();
      this.registerHandler(new BitwiseHandler());
      this.registerHandler(new ComparisonHandler());
      this.registerHandler(new ControlHandler());
      this.registerHandler(new FunctionHandler());
      this.registerHandler(new LogicHandler());
      this.registerHandler(new MathHandler());
      this.registerHandler(new VariableHandler());
   }

   /**
    * Maps each command a handler declares, keyed by its toString text, to that handler. A name
    * already present is overwritten, so if two handlers declare the same command, the one
    * registered later wins.
    */
   public final void registerHandler(CommandHandler handler) {
      Iterator iterator = handler.commands.iterator();

      while (iterator.hasNext()) {
         String key = ((Command)iterator.next()).toString();
         ((Map)this.handlers).put(key, handler);
      }
   }

   /**
    * A value that is not a function call is returned unchanged. A call is passed, with its name,
    * the scope and its argument list, to the handler mapped to its name.
    */
   public final Value dispatch(EvaluationScope scope, Value value) {
      ScriptChecks.checkScope(scope);
      if (value instanceof FunctionCall) {
         FunctionCall call = (FunctionCall)value;
         ArrayList arguments = call.arguments;
         String name = call.name;
         CommandHandler handler;
         if (((Map)this.handlers).containsKey(name)) {
            handler = (CommandHandler)((Map)this.handlers).get(name);
         } else {
            handler = (DefaultHandler)this.defaultHandler;
         }
         return handler.evaluate(name, scope, arguments);
      } else {
         return value;
      }
   }
}
