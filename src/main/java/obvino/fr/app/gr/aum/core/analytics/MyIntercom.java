/*
 * Sends the signed-in Parse user's profile and their company to Intercom, using settings stored
 * locally through Sugar ORM. register builds an attribute map from the given user, the session
 * user's flags and the first stored app and config rows, then registers the identified user.
 * createOrSubscribeCompany attaches a company built from those stored rows to the Intercom user,
 * so it is meant to run after register.
 */
package obvino.fr.app.gr.aum.core.analytics;

import com.orm.SugarRecord;
import com.parse.ParseUser;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obvino.fr.app.gr.aum.core.appconf.ConfIdentificationAppli;
import obvino.fr.app.gr.aum.core.appconf.ConfParse;
import obvino.fr.app.gr.aum.core.parseconfig.ParseConfig;

import timber.log.Timber;

/**
 * Use that class to send user and company data to Intercom
 */

public class MyIntercom {

    public static final String COLUMN_APP = "app";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_EMAIL_VERIFIED = "email_verified";
    public static final String COLUMN_ACCOUNT_TYPE = "account_type";
    Map<String ,Object> userMap = new HashMap<>();

    public MyIntercom() {
    }

public static void register(ParseUser user){

    Map<String, Object> userMap = new HashMap<>();
    // Requires at least one stored ConfIdentificationAppli row; with none, get(0) throws.
    userMap.put(COLUMN_APP,SugarRecord.find(ConfIdentificationAppli.class, null).get(0).getLabel());
    userMap.put(COLUMN_NAME, user.getUsername());

    // The email-verified and account flags are read from the current session user, not the user
    // passed in; verified is sent as 1 or 0.
    if(ParseUser.getCurrentUser().getBoolean("emailVerified")){

        userMap.put(COLUMN_EMAIL_VERIFIED, 1);
    } else{
        userMap.put(COLUMN_EMAIL_VERIFIED, 0);

    }

    // Account managers are split by the stored config's pro flag, so a manager with ismProManager
    // true gets "Manager / Pro"; Premium applies only to non-managers.
    if(ParseUser.getCurrentUser().getBoolean("accountManager")){
        if(
        SugarRecord.find(ParseConfig.class, null).get(0).ismProManager())
            userMap.put(COLUMN_ACCOUNT_TYPE, "Manager / Pro");
        else
            userMap.put(COLUMN_ACCOUNT_TYPE, "Manager / Standard");

    } else if(ParseUser.getCurrentUser().getBoolean("accountPremium")){
        userMap.put(COLUMN_ACCOUNT_TYPE, "Premium");
    } else {
        userMap.put(COLUMN_ACCOUNT_TYPE, "Standard");
    }

    // The avatar is sent as a nested map holding only the image URL, and only when the user has an
    // image file.
    if(user
            .getParseFile("imgUser")!=null) {
        Map avatar = new HashMap();

        avatar.put("image_url", user
                .getParseFile("imgUser")
                .getUrl());
        Timber.tag("imgUser").i("parseUser.getParseFile(\"imgUser\").getUrl(): " + user
                .getParseFile("imgUser")
                .getUrl());
        userMap.put("avatar", avatar);
    }else{

        Timber.i("imgUser","imguser null ");
    }
    userMap.put("apptype", SugarRecord.find(ConfIdentificationAppli.class, null).get(0).getTypeApp());
    userMap.put("aum_version", "AUM 3.6.6 - 1703091734");
    userMap.put("email", user.getEmail());
    Timber.i("register: parseUser.getEmail() : " + user.getEmail());


    // The Parse object id serves as the Intercom user id.
    Intercom.client().registerIdentifiedUser(Registration.create()
            .withUserId(user.getObjectId())
            .withUserAttributes(userMap)
            .withEmail(user.getEmail()));

}
    public static void createOrSubscribeCompany() {
        Map<String, Object> intercomComp = new HashMap<>();

        intercomComp.put("name", SugarRecord.find(ConfIdentificationAppli.class, null).get(0).getLabel());
        intercomComp.put("id", SugarRecord.find(ConfParse.class, null).get(0).getApplicationId());


        // Without braces, this check guards the whole inner if/else, so no plan is sent when no
        // ParseConfig row is stored.
        if(
        SugarRecord.find(ParseConfig.class, null).size() != 0)

        if(
        SugarRecord.find(ParseConfig.class, null).get(0).ismProManager()){
            intercomComp.put("plan", "Pro");
        } else{
            intercomComp.put("plan", "Free");
        }




        // The company is wrapped in a one-entry list under the "companies" key.
        List companies = new ArrayList();

        companies.add(intercomComp);

        Map<String, Object> userMap = new HashMap<>();

        userMap.put("companies", companies);

        Intercom.client().updateUser(userMap);
    }
}
