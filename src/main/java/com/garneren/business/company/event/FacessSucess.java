/*
 * Carries one boolean, isSuccess, fixed by the single constructor argument.
 */
package com.garneren.business.company.event;

public class FacessSucess {
    public boolean isSuccess;
    public FacessSucess(boolean b){
        isSuccess = b;
    }
}
