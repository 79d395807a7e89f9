/*
 * View model base with one observable network state that subclasses set to report empty data, no
 * network or a failure message.
 */
package com.ellazo.doctor.app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ellazo.doctor.net.bean.NetworkState;
import com.ellazo.doctor.utils.NetworkUtils;

public class BaseViewModel extends ViewModel {



  private MutableLiveData<NetworkState> mStateLiveData = new MutableLiveData<>();

  public void setDataEmpty() {
    // setValue must run on the main thread, whereas setFailedMessage uses postValue, which any
    // thread may call.
    mStateLiveData.setValue(NetworkState.EMPTY);
  }

  public void setNetError() {
    mStateLiveData.setValue(NetworkState.NO_NET);
  }

  public LiveData<NetworkState> getStateLiveData() {
    return mStateLiveData;
  }

  /**
   * Observers already attached to the LiveData returned earlier by getStateLiveData stay on that
   * old instance.
   */
  public void setStateLiveData(MutableLiveData<NetworkState> mStateLiveData) {
    this.mStateLiveData = mStateLiveData;
  }

  protected void setFailedMessage(String message) {
    mStateLiveData.postValue(new NetworkState(NetworkState.Status.FAILED, message));
  }

  public boolean hasNet() {
    return NetworkUtils.isConnected();
  }
}
