/*
 * Hilt creates this view model through its no-argument injected constructor; it only holds one
 * ImpresoFragment reference, exposed through a getter and a setter.
 */
package com.dravivel.presentation.home.impreso;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class ImpresoViewModel extends ViewModel {

    /**
     * Null until setImpresoFragment is called.
     */
    ImpresoFragment impresoFragment;

    @Inject
    public ImpresoViewModel() {

    }

    public ImpresoFragment getImpresoFragment(){
        return impresoFragment;
    }

    public  void setImpresoFragment(ImpresoFragment impresoFragment1){
        impresoFragment=impresoFragment1;
    }

}
