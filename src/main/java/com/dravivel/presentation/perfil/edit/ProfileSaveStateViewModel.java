/*
 * Holds the profile values the edit form started with, set by setinitialValues, and reports
 * whether a later set of values matches them exactly.
 */
package com.dravivel.presentation.perfil.edit;

import androidx.lifecycle.ViewModel;

public class ProfileSaveStateViewModel extends  ViewModel{

    private String initialSexo;
    private  String initialBdate;
    private  String initialName;
    private  String initialPhone;
    private String initialPass;
    private Boolean photoChange = false;


    public void setinitialValues( String sexo,  String bdate,  String name,  String phone, String password){
        initialSexo = sexo;
        initialBdate = bdate;
        initialName = name;
        initialPhone = phone;
        initialPass = password;
    }

    /**
     * setinitialValues must run first, because each starting value is dereferenced; the comparison
     * is exact, so any difference in case or spacing counts as a change.
     */
    public boolean isInfoTheSame(String sexo, String bdate, String name, String phone, String password){
        return (initialSexo.equals(sexo)&&
        initialBdate.equals(bdate) &&
        initialName.equals(name) &&
        initialPhone.equals(phone) &&
        initialPass.equals(password));
    }
}
