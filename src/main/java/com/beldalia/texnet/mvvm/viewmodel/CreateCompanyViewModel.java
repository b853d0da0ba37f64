/*
 * Holds the form for opening or editing a shop. createCompany checks the required fields, builds a
 * request from all of them, and on success stores the returned cid in SharedPreferences. Login and
 * token are read when the object is created and read again by their getters, which also refresh
 * the fields that createCompany sends.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.content.SharedPreferences;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCreateCompanyRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCreateCompanyResponse;

/***
 * 创建/修改商铺
 *
 */
public class CreateCompanyViewModel extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> company = new ObservableField<>();
    public ObservableField<String> manageMode = new ObservableField<>();
    public ObservableField<String> cate2 = new ObservableField<>();
    public ObservableField<String> contact = new ObservableField<>();
    public ObservableField<String> tel = new ObservableField<>();
    public ObservableField<String> fax = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> qq = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> intro = new ObservableField<>();

    private MediatorLiveData<GetCreateCompanyResponse> createResult;

    private ServerApi serverApi;

    private SharedPreferences preferences;
    private String login;
    private String token;

    /**
     * The fixed list of category names returned by getCategories.
     */
    private String[] categories = {"天然原料", "化纤", "纱线", "面料", "家纺", "服饰", "辅料", "纺机", "染整", "染料助剂", "皮革", "其他", "坯布", "箱包", "非织造及工业用布"};

    public CreateCompanyViewModel(SharedPreferences preferences, ServerApi mApi) {
        this.preferences = preferences;
        createResult = new MediatorLiveData<>();

        serverApi = mApi;
        login = preferences.getString("login", null);
        token = preferences.getString("token", null);

        // The title starts as the "open shop" text; the view can overwrite it, for example when
        // editing.
        title.set("开通商铺");
    }

    public void createCompany(String company_id) {
        // Company, manage mode, contact, tel, email and mobile are required; if any is empty,
        // nothing is sent and no result is emitted. Cate2, fax, qq and intro are optional and may
        // go out as null.
        if (TextUtils.isEmpty(company.get()) || TextUtils.isEmpty(manageMode.get()) ||
                TextUtils.isEmpty(contact.get()) || TextUtils.isEmpty(tel.get()) ||
                TextUtils.isEmpty(email.get()) || TextUtils.isEmpty(mobile.get())) {
            return;
        }

        GetCreateCompanyRequest request = new GetCreateCompanyRequest.Builder()
                .setId(company_id)
                .setLogin(login)
                .setToken(token)
                .setCompany(company.get())
                .setManageMode(manageMode.get())
                .setCate2(cate2.get())
                .setContact(contact.get())
                .setTel(tel.get())
                .setFax(fax.get())
                .setEmail(email.get())
                .setQq(qq.get())
                .setMobile(mobile.get())
                .setIntro(intro.get())
                .build();
        final LiveData<GetCreateCompanyResponse> response = serverApi.getCreateCompanyResponse(request);

        // The first emission swaps the placeholder observer for a forwarding one, and the re-added
        // observer still receives that first reply.
        createResult.addSource(response, first -> {
            createResult.removeSource(response);
            createResult.addSource(response, reply -> {
                // A null reply (no network) reaches observers too, so they can close the progress.
                if (reply != null) {
                    // Only a success value of exactly 1 stores the cid; apply writes it in the
                    // background.
                    if (reply.getSuccess() == 1) {
                        preferences.edit().putString("cid", reply.getCid()).apply();
                    }
                }
                createResult.setValue(reply);
            });
        });
    }

    public MediatorLiveData<GetCreateCompanyResponse> getCreateResult() {
        return createResult;
    }

    public String getLogin() {
        // Reading again also updates the field, so a createCompany call after this uses the
        // refreshed login.
        return login = preferences.getString("login", null);
    }

    public String getToken() {
        // Like getLogin, this refreshes the stored token for later requests.
        return token = preferences.getString("token", null);
    }

    public String[] getCategories() {
        return categories;
    }
}
