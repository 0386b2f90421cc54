/*
 * Holds one subscription plan's display text, feature list and payment links as mapped from
 * Firebase Realtime Database. @IgnoreExtraProperties lets stored records carry properties with no
 * matching field here, and Serializable lets the object travel through Java serialization. The
 * getters and setters only read and write the fields, and getAndroidPayment is the one method that
 * chooses between values.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.App;

import android.text.TextUtils;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;
import java.util.List;

@IgnoreExtraProperties
public class PlanModel implements Serializable {

    public String price;
    public String billed;
    public String period;
    public String crossed_tag;
    public String promo_tag;
    public String regular_tag;
    public String button_title;
    public List<PlanFeature> features;


    /**
     * These two payment links work as a pair: getAndroidPayment prefers android_payment_url and
     * falls back to the _prod link.
     */
    public String android_payment_url;
    public String android_payment_url_prod;
    /**
     * Unlike the other fields, key is private, so code outside the class can reach it only through
     * getKey and setKey.
     */
    private String key;

    /**
     * TextUtils.isEmpty is true for both null and zero-length text, so either case takes the
     * fallback branch. For example, with android_payment_url null and android_payment_url_prod
     * set, the prod link is returned and a Throwable with message "using ->
     * android_payment_url_prod" is passed to App.logToCrashlytics. The prod value is returned
     * unchecked, so if it is also null, null comes back.
     */
    public String getAndroidPayment() {
        if (!TextUtils.isEmpty(android_payment_url)) {
            return android_payment_url;
        } else {
            String link = android_payment_url_prod;
            String logMess = TextUtils.concat("using -> ", "android_payment_url_prod").toString();
            App.logToCrashlytics(new Throwable(logMess));
            return link;
        }
    }

    public String getAndroid_payment_url() {
        return android_payment_url;
    }

    public String getBilled() {
        return billed;
    }

    public String getButtonTitle() {
        return button_title;
    }

    public String getCrossedTag() {
        return crossed_tag;
    }

    public List<PlanFeature> getFeatures() {
        return features;
    }

    public String getKey() {
        return key;
    }

    public String getPeriod() {
        return period;
    }

    public String getPrice() {
        return price;
    }

    public String getPromoTag() {
        return promo_tag;
    }

    public String getRegularTag() {
        return regular_tag;
    }

    public void setAndroid_payment_url(String android_payment_url) {
        this.android_payment_url = android_payment_url;
    }

    public void setAndroid_payment_url_prod(String android_payment_url_prod) {
        this.android_payment_url_prod = android_payment_url_prod;
    }

    public void setBilled(String billed) {
        this.billed = billed;
    }

    public void setButtonTitle(String button_title) {
        this.button_title = button_title;
    }

    public void setCrossedTag(String crossed_tag) {
        this.crossed_tag = crossed_tag;
    }

    public void setFeatures(List<PlanFeature> features) {
        this.features = features;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromoTag(String promo_tag) {
        this.promo_tag = promo_tag;
    }

    public void setRegularTag(String regular_tag) {
        this.regular_tag = regular_tag;
    }
}
