package com.garneren.business.company;

import com.garneren.business.company.behavior.CompnayUserAuthBuhavior;
import com.garneren.business.company.behavior.GetCertBehavior;
import com.garneren.business.company.behavior.IsLoginBehavior;
import com.garneren.business.company.behavior.ToLoginBehavior;
import com.garneren.lib.hybrid.PascHybrid;
import android.content.Context;

import com.garneren.business.company.data.EuserBaseDB;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.storage.database.DbFlowManager;
import com.raizlabs.android.dbflow.config.BusinessCompanyGeneratedDatabaseHolder;

public class ComapnyManager {

    private OnLoginListener onLoginListener;
    private OnCertListener onCertListener;
    private boolean isBlackList;
    private boolean notTOInfo;


    public void setNotTOInfo(boolean notTOInfo) {
        this.notTOInfo = notTOInfo;
    }

    public boolean getIsToInfo() {
        return notTOInfo;
    }

    private ComapnyManager() {

    }

    private static volatile ComapnyManager instance;

    /**
     * Double-checked locking. The volatile field makes sure other threads never see a half-built
     * instance.
     */
    public static ComapnyManager getInstance() {
        if (instance == null) {
            synchronized (ComapnyManager.class) {
                if (instance == null) {
                    instance = new ComapnyManager();
                }
            }
        }
        return instance;
    }

    public OnCertListener getOnCertListener() {
        return onCertListener;
    }

    public OnLoginListener getOnLoginListener() {
        return onLoginListener;
    }

    public void setOnLoginListen(OnLoginListener onLoginListen) {
        this.onLoginListener = onLoginListen;
    }

    public void setOnCertListener( OnCertListener certListener) {
        this.onCertListener = certListener;
    }

    /**
     * The listener is not cleared after it fires, so every later call runs it again until another
     * listener replaces it.
     */
    public static void onLoginSuccess() {
        if (ComapnyManager.getInstance().getOnLoginListener() != null) {
            ComapnyManager.getInstance().getOnLoginListener().onSuuccess();
        }
    }



    public static void onCertSucess(){
        if (ComapnyManager.getInstance().getOnCertListener() != null) {
            ComapnyManager.getInstance().getOnCertListener().onSuuccess();
        }
    }



    public void toCmpanyLogin(){
        BaseJumper.jumpARouter( CompanyRouter.COMPANY_LOGIN);

    }

    public boolean getBalckList(){
        return isBlackList;
    }

    /**
     * Stores the blacklist flag before any navigation so the cert screens can read it through
     * getBalckList. If not yet logged in, this opens the login page instead and replaces any
     * earlier login listener. That listener opens the cert list only when onLoginSuccess fires,
     * and a failed login goes nowhere.
     */
    public void toCert(boolean isblack){
        isBlackList = isblack;
        if (CompanyInfoMannage.getInstance().isLogin()){
            BaseJumper.jumpARouter( CompanyRouter.COMPANY_CERT_LIST);
        }else{
            BaseJumper.jumpARouter( CompanyRouter.COMPANY_LOGIN);
            ComapnyManager.getInstance().setOnLoginListen(new OnLoginListener() {
                @Override
                public void onSuuccess() {
                    BaseJumper.jumpARouter( CompanyRouter.COMPANY_CERT_LIST);
                }

                @Override
                public void onError() {

                }
            });
        }

    }

    private static void initCompanyDb(Context context) {
        DbFlowManager.initDb(context, BusinessCompanyGeneratedDatabaseHolder.class, EuserBaseDB.class);
    }

    /**
     * Must run before any of this module's DBFlow models are saved or queried.
     */
    public static void initCompany(Context context, boolean isDebug) {
        initCompanyDb(context);
        PascHybrid.getInstance().addBehavior("PASC.app.enterpriseUserAuth", new CompnayUserAuthBuhavior());
        PascHybrid.getInstance().addBehavior("PASC.app.enterpriseIsLogin", new IsLoginBehavior());
        PascHybrid.getInstance().addBehavior("PASC.app.enterpriseToLogin", new ToLoginBehavior());
        PascHybrid.getInstance().addBehavior("PASC.app.enterpriseGetCert", new GetCertBehavior());
    }

    public interface OnLoginListener {
        void onSuuccess();
        void onError();
    }

    public interface OnCertListener {
        void onSuuccess();
        void onError();
    }
}
