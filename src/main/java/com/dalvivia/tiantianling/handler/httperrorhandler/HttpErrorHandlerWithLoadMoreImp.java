/*
 * Adds a netError hook to the toast handler: for both failure kinds the base handling runs first,
 * then the subclass's netError.
 */
package com.dalvivia.tiantianling.handler.httperrorhandler;

import android.content.Context;

import com.dalvivia.tiantianling.model.BaseResult;

public abstract class HttpErrorHandlerWithLoadMoreImp extends  HttpErrorHandlerImp {

     public HttpErrorHandlerWithLoadMoreImp(Context context) {
          super(context);
     }

     @Override
     public void onHttpError(BaseResult result) {
          super.onHttpError(result);
          netError();
     }

     @Override
     public void onHttpException(Throwable e) {
          super.onHttpException(e);
          netError();
     }

     /**
      * Runs after every onHttpError and onHttpException.
      */
     public abstract void netError();
}
