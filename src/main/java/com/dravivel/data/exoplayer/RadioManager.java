/*
 * Gives app code one process-wide handle to the bound RadioServiceMedia. bind() starts the
 * connection; once it completes, the service is stored and its player status LiveData is observed.
 * Each status value is re-posted to statusService, which getPlayerStatus exposes. The playback
 * methods all forward to the stored service, so they need a completed bind first.
 */
package com.dravivel.data.exoplayer;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dravivel.data.exoplayer.service.RadioServiceMedia;

public class RadioManager implements Observer<String> {


    /**
     * The first with() call creates this instance and keeps its Context; later calls ignore their
     * argument.
     */
    @SuppressLint("StaticFieldLeak")
    private static RadioManager instance = null;
    private static RadioServiceMedia service;

    private boolean serviceBound;

    private Context context;

    MutableLiveData<Boolean> boundserviceMutable = new MutableLiveData<>();
    MutableLiveData<String> statusService = new MutableLiveData<>();
    MutableLiveData<Integer> playerStatusCode = new MutableLiveData<>();


    private RadioManager(Context context) {
        this.context = context;
        serviceBound = false;
    }

    public static RadioManager with(Context context) {
        if (instance == null)
            instance = new RadioManager(context);
        return instance;
    }

    public static RadioServiceMedia getService() {
        return service;
    }

    public void playOrPause(String streamURL) {
        service.playOrPause(streamURL);
    }

    public void pause(){
        service.pause();
    }

    public LiveData<String> getPlayerStatus(){
        return statusService;
    }

    public boolean isPlaying(){
        return service.isPlaying();
    }


    //Binding this Client to the RadioServiceMedia
    public void bind() {
        Intent i = new Intent(context, RadioServiceMedia.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the result arrives later in
        // serviceConnection.
        context.bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void unbind() {
        // The call is made only while bound with a service set, and any exception from
        // unbindService is caught and logged.
        if (serviceBound && service != null) {
            try {
                context.unbindService(serviceConnection);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            // The cast throws unless the service returns a RadioServiceBinder from its binding.
            RadioServiceMedia.RadioServiceBinder b = (RadioServiceMedia.RadioServiceBinder) binder;
            service = b.getService();
            serviceBound = true;
            // observeForever has no lifecycle owner, so the observer stays attached until
            // onServiceDisconnected removes it.
            service.getMutablePlayerStatus().observeForever(RadioManager.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            serviceBound = false;
            service.getMutablePlayerStatus().removeObserver(RadioManager.this);
        }
    };

    @Override
    public void onChanged(String s) {
        // postValue accepts values from any thread and delivers them to observers on the main
        // thread.
        statusService.postValue(s);
    }

    public void mutePlayer() {
        service.mutePlayer();
    }

    public void unMutePlayer(){
        service.unMutePlayer();
    }
}
