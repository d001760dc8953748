package app.ipc;

import android.os.Bundle;

/** Hands a result back across a binder to a RemoteCallback. */
interface RemoteCallbackInterface {
    void onResult(int status, in Bundle data);
}
