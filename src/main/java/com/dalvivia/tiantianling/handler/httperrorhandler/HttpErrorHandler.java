/*
 * Callbacks for a server-reported error result and for a thrown request failure.
 */
package com.dalvivia.tiantianling.handler.httperrorhandler;

import com.dalvivia.tiantianling.model.BaseResult;

public interface HttpErrorHandler {

    void onHttpError(BaseResult result);

    void onHttpException(Throwable e);


}
