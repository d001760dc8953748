/*
 * Carries a result callback across processes inside a Parcel. The sending side writes a local
 * binder stub that forwards incoming calls to onResult. The receiving side rebuilds the object
 * around a proxy of that binder, so calling callback.onResult there reaches the sender.
 */
package app.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable callback that delivers results through a binder.
 */
@SuppressLint("BanParcelableUsage")
public class RemoteCallback implements Parcelable {
	
	public final Handler handler = null;
	
	public RemoteCallbackInterface callback;
	
	public RemoteCallback(Parcel in) {
		callback = RemoteCallbackInterface.Stub.asInterface(in.readStrongBinder());
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public synchronized void writeToParcel(Parcel dest, int flags) {
		if (callback == null) {
			// Created lazily and only once, under the method's lock, so repeated parcelling writes
			// the same binder.
			callback = new CallbackStub();
		}
		dest.writeStrongBinder(callback.asBinder());
	}
	
	/**
	 * Does nothing here; subclasses override it to act on the status and the data.
	 */
	public void onResult(final int status, final Bundle data) {
		
	}
	
	public static final Parcelable.Creator<RemoteCallback> CREATOR = new Parcelable.Creator<RemoteCallback>() {
		@Override
		public RemoteCallback createFromParcel(Parcel in) {
			return new RemoteCallback(in);
		}
		
		@Override
		public RemoteCallback[] newArray(int size) {
			return new RemoteCallback[size];
		}
	};
	
	public class CallbackStub extends RemoteCallbackInterface.Stub {
		
		@Override
		public void onResult(int status, Bundle data) {
			// handler is fixed to null, so results go straight to onResult on whatever thread
			// delivers the binder call.
			if (handler != null) {
				handler.post(new ResultRunnable(status, data));
			} else {
				RemoteCallback.this.onResult(status, data);
			}
		}
	}
	
	public class ResultRunnable implements Runnable {
		
		public final int code;
		public final Bundle data;
		
		public ResultRunnable(int code, Bundle data) {
			this.code = code;
			this.data = data;
		}
		
		@Override
		public void run() {
			RemoteCallback.this.onResult(code, data);
		}
	}
}
