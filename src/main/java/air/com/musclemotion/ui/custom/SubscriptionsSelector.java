/*
 * Shows up to two subscription offers in two inflated item views and tracks which one is selected.
 * The constructor binds the first_subscription and second_subscription children and gives them
 * click listeners with indexes 0 and 1. setSubscriptions fills the first row from option 0's
 * renewal pricing phase and the second from option 1's offer phase, falling back to renewal, then
 * bindSubscriptionView overlays sale styling. Sale data and custom labels are read only during
 * setSubscriptions, so they must be set before it to show. setSelectedSubscription marks the row
 * whose title matches and notifies the change listener.
 */
package air.com.musclemotion.ui.custom;

import air.com.musclemotion.App;
import air.com.musclemotion.GoogleBilling;
import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.common.pricing.PlanType;
import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ActiveSaleData;
import unnamed.BillingComponentEntryPoint;
import unnamed.EntryPointLookup;
import unnamed.ErrorReporter;
import unnamed.HtmlUtils;
import unnamed.ItemFactory;
import unnamed.Logger;
import unnamed.PriceDescriptions;
import unnamed.PricingPhase;
import unnamed.RowRunnable;
import unnamed.StringUtils;
import unnamed.Strings;
import unnamed.SubscriptionClickListener;
import unnamed.SubscriptionDetails;
import unnamed.SubscriptionItemBinding;
import unnamed.SubscriptionOption;
import unnamed.SubscriptionTextValue;
import unnamed.SubscriptionViewsHolder;
import unnamed.TextFormatter;
import unnamed.ViewFinder;
import unnamed.ViewVisibility;

public final class SubscriptionsSelector extends LinearLayout {

    public static final int defaultSubscriptionCount = 0;

    public final Context context;
    /**
     * Starts as an empty list and is replaced by setSubscriptions; only the first two entries are
     * ever drawn.
     */
    public List subscriptions;
    /**
     * Set by setSelectedSubscription; when null, getSelectedBillingType also returns null.
     */
    public SubscriptionOption selectedSubscription;
    public final SubscriptionViewsHolder subscriptionViews;
    public Function1 changeSubscriptionListener;
    public ActiveSaleData activeSaleData;
    /**
     * Supplies custom labels; each label falls back to a built-in English default when this object
     * or that field is null.
     */
    public SubscriptionTextValue subscriptionTextValue;
    public final TextFormatter textFormatter;
    public final GoogleBilling googleBilling;

    public SubscriptionsSelector(Context context) {
        this(context, null);
    }

    public SubscriptionsSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubscriptionsSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SubscriptionsSelector(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;

        this.subscriptions = Collections.emptyList();
        this.textFormatter = new TextFormatter();
        Context applicationContext = context.getApplicationContext();
        // Billing is fetched from an entry point on the application context rather than from the
        // view's own context.
        this.googleBilling = ((BillingComponentEntryPoint) EntryPointLookup.get(applicationContext, BillingComponentEntryPoint.class)).billing();
        LayoutInflater.from(context).inflate(R.layout.layout_subscriptions_selector, this, true);
        // Holds the ID named in the error message: first_subscription, unless that view exists and
        // second_subscription does not.
        int missingId = R.id.first_subscription;
        View firstView = ViewFinder.findChildById(R.id.first_subscription, this);
        if (firstView != null) {
            SubscriptionItemBinding subItemBinding1 = SubscriptionItemBinding.bind(firstView);
            View secondView = ViewFinder.findChildById(R.id.second_subscription, this);
            if (secondView != null) {
                SubscriptionItemBinding subItemBinding2 = SubscriptionItemBinding.bind(secondView);
                // Both bindings exist only on this path, so a constructed selector always has two
                // item views to fill.
                this.subscriptionViews = new SubscriptionViewsHolder(subItemBinding1, subItemBinding2);
                this.textFormatter.register("c", new ItemFactory(2));
                subItemBinding1.root.setOnClickListener(new SubscriptionClickListener(this, 0));
                subItemBinding2.root.setOnClickListener(new SubscriptionClickListener(this, 1));
                return;
            }
            missingId = R.id.second_subscription;
        }
        ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        // Throwing null raises a NullPointerException, so construction fails after the report
        // whenever either item view is missing.
        throw null;
    }

    public final SubscriptionOption getSelectedSubscription() {
        return this.selectedSubscription;
    }

    /**
     * Null when nothing is selected or the selected option has no details.
     */
    public final PlanType getSelectedBillingType() {
        SubscriptionOption selected = this.selectedSubscription;
        if (selected != null) {
            SubscriptionDetails details = selected.details;
            if (details != null) {
                return details.planType;
            }
        }

        return null;
    }

    public final void setSubscriptions(List<SubscriptionOption> subs) {
        this.subscriptions = subs;
        SubscriptionViewsHolder views = this.subscriptionViews;
        // An empty list leaves both item views untouched; a one-element list fills only the first.
        if (!subs.isEmpty()) {
            SubscriptionOption firstOption = subs.get(0);
            SubscriptionDetails sub0Details = firstOption.details;
            // The first row always uses the renewal pricing phase, unlike the second row, which
            // prefers the offer phase.
            PricingPhase sub0renewPricePhase = firstOption.productDetails.getRenewalPricePhase();
            SubscriptionItemBinding binding1 = views.first;
            Float value;
            if (sub0renewPricePhase == null) {
                value = null;
            } else {
                // Micros to currency units: 9990000 micros gives 9.99.
                value = sub0renewPricePhase.priceAmountMicros / 1E06F;
            }

            float price;
            if (value != null) {
                price = value;
            } else {
                // A missing pricing phase shows as 0.00 in the price field.
                price = 0.0F;
            }

            // Logging is skipped when App.getApp() is null.
            App app = App.getApp();
            if (app != null) {
                Logger logger = app.getLogger();
                String productId = sub0Details.productId;
                logger.log("SubscriptionsSelector",
                        StringUtils.appendAndBuild(PriceDescriptions.describe(sub0renewPricePhase), "}",
                                new StringBuilder("updateFirstSubscriptionView() -> productId: ").append(productId).append(", price: ")
                                        .append(price).append(" , {")), null);
            }

            TextView originalPrice = binding1.originalPrice;
            TextView saveBadge = binding1.saveBadge;
            TextView regularPrice = binding1.regularPrice;
            TextView perUnit = binding1.perUnit;
            // This replaces all other paint flags on the view.
            originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            TextView title = binding1.title;
            String sub0Title = sub0Details.title;
            String sub0Savings = sub0Details.savePercent;
            String sub0Price = sub0Details.priceText;
            title.setText(sub0Title);
            TextView currencySymbol = binding1.currencySymbol;
            String symbol;
            if (sub0renewPricePhase == null) {
                symbol = "";
            } else {
                // The symbol comes from the phase's ISO currency code in the default locale;
                // Currency.getInstance throws IllegalArgumentException for an unknown code.
                symbol = Currency.getInstance(sub0renewPricePhase.currencyCode).getSymbol();
            }
            currencySymbol.setText(symbol);
            // "DO NOT PRESENT" marks a field to hide.
            perUnit.setVisibility(!Objects.equals(sub0Details.quantityText, "DO NOT PRESENT") ? View.VISIBLE : View.GONE);
            binding1.periodLabel.setText((sub0renewPricePhase != null ? sub0renewPricePhase.currencyCode : null) + " / " + sub0Details.period);

            // With a price of 59.99 and a quantity text of "12", formatPricePerUnit returns
            // "$5.00" for USD in a US locale, shown as "($5.00 / Mo)"; an empty result leaves the
            // per-unit text blank.
            String pricePerUnit = formatPricePerUnit(sub0Details, sub0renewPricePhase);
            String perUnitValue;
            if (pricePerUnit.length() > 0) {
                SubscriptionTextValue textValue = this.subscriptionTextValue;
                String monthLabel;
                if (textValue == null || (monthLabel = textValue.monthLabel) == null) {
                    monthLabel = "Mo";
                }
                perUnitValue = StringUtils.concat("(", pricePerUnit, " / ", monthLabel, ")");
            } else {
                perUnitValue = "";
            }

            perUnit.setText(perUnitValue);
            // The regular-price label is visible exactly when the price text is the marker, the
            // opposite of the original-price line, so one of the two shows per row.
            regularPrice.setVisibility(Objects.equals(sub0Price, "DO NOT PRESENT") ? View.VISIBLE : View.GONE);
            SubscriptionTextValue textValue = this.subscriptionTextValue;
            String regularLabel;
            if (textValue == null || (regularLabel = textValue.regularPriceLabel) == null) {
                regularLabel = "Regular Price";
            }
            regularPrice.setText(regularLabel);
            saveBadge.setVisibility(!Objects.equals(sub0Savings, "DO NOT PRESENT") ? View.VISIBLE : View.GONE);
            SubscriptionTextValue saveTextValue = this.subscriptionTextValue;
            String saveLabel;
            if (saveTextValue == null || (saveLabel = saveTextValue.saveLabel) == null) {
                saveLabel = "Save";
            }
            // A savePercent of "20" with no custom label reads "Save 20%".
            saveBadge.setText(saveLabel + " " + sub0Savings + "%");
            originalPrice.setVisibility(!Objects.equals(sub0Price, "DO NOT PRESENT") ? View.VISIBLE : View.GONE);
            // Empty when the price text is the marker or cannot be parsed, or when there is no
            // pricing key or matching pricing; the struck-through line then shows no text even if
            // visible.
            String originalPriceValue = this.formatOriginalPrice(sub0Details);
            String originalPriceText;
            if (originalPriceValue.length() > 0) {
                SubscriptionTextValue insteadTextValue = this.subscriptionTextValue;
                String insteadOfLabel;
                if (insteadTextValue == null || (insteadOfLabel = insteadTextValue.insteadOfLabel) == null) {
                    insteadOfLabel = "Instead of";
                }
                originalPriceText = Strings.concat(insteadOfLabel, " ", originalPriceValue);
            } else {
                originalPriceText = "";
            }

            originalPrice.setText(originalPriceText);
            // %.2f uses the default locale, so the decimal separator may be a comma; 9.99 prints
            // as "9.99" in a US locale.
            binding1.priceValue.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(price)}, 1)));
            // Runs after the plain price fields are set, because a sale may hide the regular and
            // original price views again.
            this.bindSubscriptionView(firstOption, binding1);
        }

        if (subs.size() > 1) {
            SubscriptionOption secondOption = subs.get(1);
            SubscriptionDetails sub1Details = secondOption.details;
            SubscriptionProductDetails productDetails = secondOption.productDetails;
            // The second row prefers the offer phase and falls back to the renewal phase when
            // there is no offer.
            PricingPhase sub1OfferPricePhase = productDetails.getOfferPricePhase();
            if (sub1OfferPricePhase == null) {
                sub1OfferPricePhase = productDetails.getRenewalPricePhase();
            }
            SubscriptionItemBinding binding2 = views.second;
            Float value;
            if (sub1OfferPricePhase == null) {
                value = null;
            } else {
                value = sub1OfferPricePhase.priceAmountMicros / 1E06F;
            }

            float price = value != null ? value.floatValue() : 0.0F;
            App app = App.getApp();
            if (app != null) {
                Logger logger = app.getLogger();
                String productId = sub1Details.productId;
                logger.log("SubscriptionsSelector",
                        StringUtils.appendAndBuild(PriceDescriptions.describe(sub1OfferPricePhase), "}",
                                new StringBuilder("updateSecondSubscriptionView() -> productId: ").append(productId).append(", price: ")
                                        .append(price).append(" , {")), null);
            }

            TextView sub1OriginalPriceView = binding2.originalPrice;
            TextView sub1SaveBadge = binding2.saveBadge;
            TextView sub1RegularPrice = binding2.regularPrice;
            TextView sub1PerUnit = binding2.perUnit;
            sub1OriginalPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            TextView sub1TitleView = binding2.title;
            String sub1Title = sub1Details.title;
            String sub1Savings = sub1Details.savePercent;
            String sub1Price = sub1Details.priceText;
            sub1TitleView.setText(sub1Title);
            TextView currencySymbol = binding2.currencySymbol;
            String symbol;
            if (sub1OfferPricePhase == null) {
                symbol = "";
            } else {
                symbol = Currency.getInstance(sub1OfferPricePhase.currencyCode).getSymbol();
            }
            currencySymbol.setText(symbol);
            sub1PerUnit.setVisibility(!Objects.equals(sub1Details.quantityText, "DO NOT PRESENT") ? View.VISIBLE : View.GONE);
            binding2.periodLabel.setText(sub1OfferPricePhase.currencyCode + " / " + sub1Details.period);
            String sub1PricePerUnit = formatPricePerUnit(sub1Details, sub1OfferPricePhase);
            String sub1PerUnitValue;
            if (sub1PricePerUnit.length() > 0) {
                SubscriptionTextValue textValue = this.subscriptionTextValue;
                String monthLabel;
                if (textValue == null || (monthLabel = textValue.monthLabel) == null) {
                    monthLabel = "Mo";
                }
                sub1PerUnitValue = StringUtils.concat("(", sub1PricePerUnit, " / ", monthLabel, ")");
            } else {
                sub1PerUnitValue = "";
            }

            sub1PerUnit.setText(sub1PerUnitValue);
            sub1RegularPrice.setVisibility(Objects.equals(sub1Price, "DO NOT PRESENT") ? View.VISIBLE : View.GONE);
            SubscriptionTextValue textValue = this.subscriptionTextValue;
            String regularLabel;
            if (textValue == null || (regularLabel = textValue.regularPriceLabel) == null) {
                regularLabel = "Regular Price";
            }
            sub1RegularPrice.setText(regularLabel);
            sub1SaveBadge.setVisibility(!Objects.equals(sub1Savings, "DO NOT PRESENT") ? View.VISIBLE : View.GONE);
            SubscriptionTextValue saveTextValue = this.subscriptionTextValue;
            String saveLabel;
            if (saveTextValue == null || (saveLabel = saveTextValue.saveLabel) == null) {
                saveLabel = "Save";
            }
            sub1SaveBadge.setText(saveLabel + " " + sub1Savings + "%");
            sub1OriginalPriceView.setVisibility(!Objects.equals(sub1Price, "DO NOT PRESENT") ? View.VISIBLE : View.GONE);
            String sub1OriginalPrice = this.formatOriginalPrice(sub1Details);
            String sub1OriginalPriceText = "";
            if (sub1OriginalPrice.length() > 0) {
                SubscriptionTextValue insteadTextValue = this.subscriptionTextValue;
                String insteadOfLabel;
                if (insteadTextValue == null || (insteadOfLabel = insteadTextValue.insteadOfLabel) == null) {
                    insteadOfLabel = "Instead of";
                }
                sub1OriginalPriceText = Strings.concat(insteadOfLabel, " ", sub1OriginalPrice);
            }

            sub1OriginalPriceView.setText(sub1OriginalPriceText);
            binding2.priceValue.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(price)}, 1)));
            this.bindSubscriptionView(secondOption, binding2);
        }

    }

    /**
     * Multiplies the price text, parsed as a float quantity, by the unit price of the phase found
     * by pricingKey, then formats it with no fraction digits: priceText "12" and a unit price of
     * 4.99 give 59.88, shown as "$60" for USD in a US locale. Any exception in parsing, lookup or
     * currency setup yields "".
     */
    public final String formatOriginalPrice(SubscriptionDetails details) {
        if (!Objects.equals(details.priceText, "DO NOT PRESENT")) {
            try {
                float origPriceValue = Float.parseFloat(details.priceText);
                String pricingKey = details.pricingKey;
                PricingPhase pricingPhase;
                if (pricingKey != null) {
                    pricingPhase = this.googleBilling.findPricing(pricingKey);
                } else {
                    pricingPhase = null;
                }

                if (pricingPhase != null) {
                    float unitPrice = pricingPhase.priceAmountMicros / 1E06F;
                    String currencyCode = pricingPhase.currencyCode;
                    NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
                    currencyInstance.setMaximumFractionDigits(0);
                    currencyInstance.setCurrency(Currency.getInstance(currencyCode));
                    return currencyInstance.format(Float.valueOf(unitPrice * origPriceValue));
                }
            } catch (Exception e) {
            }
        }

        return "";
    }

    /**
     * Divides the phase price by the integer parsed from quantityText, with up to two fraction
     * digits; the marker, a non-integer quantity, a null phase or any exception gives "". It reads
     * no instance state, hence static.
     */
    public static String formatPricePerUnit(SubscriptionDetails details, PricingPhase pricingPhase) {
        if (!Objects.equals(details.quantityText, "DO NOT PRESENT")) {
            try {
                int quantity = Integer.parseInt(details.quantityText);
                if (pricingPhase != null) {
                    float price = pricingPhase.priceAmountMicros / 1E06F;
                    String currencyCode = pricingPhase.currencyCode;
                    NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
                    currencyInstance.setMaximumFractionDigits(2);
                    currencyInstance.setCurrency(Currency.getInstance(currencyCode));
                    return currencyInstance.format(Float.valueOf(price / quantity));
                }
            } catch (Exception e) {
            }
        }

        return "";
    }

    /**
     * Sale styling applies only when sale data is set, its enabled flag is true and the option is
     * selectable; otherwise the sale group and renewal price are hidden and the badge keeps the
     * visibility set in setSubscriptions.
     */
    public final void bindSubscriptionView(SubscriptionOption subscription, SubscriptionItemBinding binding) {
        boolean isShow;
        ActiveSaleData sale = this.activeSaleData;
        if (sale != null) {
            isShow = sale.enabled && subscription.selectable;
        } else {
            isShow = false;
        }

        Group group = binding.group;
        TextView subtitle = binding.subtitle;
        TextView renewalPrice = binding.renewalPrice;
        TextView saveBadge = binding.saveBadge;
        group.setVisibility(isShow ? View.VISIBLE : View.GONE);
        renewalPrice.setVisibility(isShow ? View.VISIBLE : View.GONE);

        if (isShow) {
            ActiveSaleData saleData = this.activeSaleData;
            if (saleData != null) {
                String saleText = saleData.originalText;
                // The RowRunnable is posted, so it runs later on the UI thread rather than within
                // this call.
                post(new RowRunnable(binding, 14));
                binding.ribbon.setText(saleData.saveText);
                saveBadge.setVisibility(View.VISIBLE);
                String discountText = HtmlUtils.fromHtml(saleData.discountText, false);
                saveBadge.setText(this.textFormatter.format(discountText));
                // The subtitle shows only for non-empty original text, though its text is set
                // either way.
                subtitle.setVisibility(saleText.length() > 0 ? View.VISIBLE : View.GONE);
                subtitle.setText(this.textFormatter.format(HtmlUtils.fromHtml(saleText, false)));
                PricingPhase renewalPricePhase = subscription.productDetails.getRenewalPricePhase();
                // No space is inserted before the suffix, so the suffix must carry its own leading
                // space if one is wanted.
                renewalPrice.setText(saleData.prefix + " " + renewalPricePhase.formattedPrice + saleData.suffix);
                // A sale replaces the regular and original price lines with the renewal line.
                binding.regularPrice.setVisibility(View.GONE);
                binding.originalPrice.setVisibility(View.GONE);
            }
        }

        Drawable badgeDrawable = saveBadge.getBackground();
        // Badge colors: a black background with white text during a sale, the primary color with
        // black text otherwise.
        int colorRes = isShow ? R.color.black : R.color.primary_color;
        Context ctx = this.context;
        badgeDrawable.setTint(ctx.getColor(colorRes));
        saveBadge.setTextColor(ctx.getColor(isShow ? R.color.white : R.color.black));
    }

    public final void setChangeSubscriptionListener(Function1<? super SubscriptionOption, Unit> listener) {
        this.changeSubscriptionListener = listener;
    }

    /**
     * Marks the row whose displayed title equals the selected option's title; the first row wins
     * if both match, and neither is marked when nothing matches or the selection is null.
     */
    public final void setSelectedSubscription(SubscriptionOption subscription) {
        this.selectedSubscription = subscription;
        SubscriptionViewsHolder views = this.subscriptionViews;
        SubscriptionItemBinding first = views.first;
        View firstIndicator = first.selectionIndicator;
        SubscriptionItemBinding second = views.second;
        View secondIndicator = second.selectionIndicator;
        CharSequence firstTitle = first.title.getText();
        SubscriptionOption selected = this.selectedSubscription;
        String secondSelectedTitle = null;
        SubscriptionDetails details;
        String selectedTitle;
        if (selected != null && (details = selected.details) != null) {
            selectedTitle = details.title;
        } else {
            selectedTitle = null;
        }

        if (Objects.equals(firstTitle, selectedTitle)) {
            ViewVisibility.show(firstIndicator);
            ViewVisibility.hide(secondIndicator);
        } else {
            CharSequence secondTitle = second.title.getText();
            SubscriptionOption current = this.selectedSubscription;
            if (current != null) {
                SubscriptionDetails currentDetails = current.details;
                if (currentDetails != null) {
                    secondSelectedTitle = currentDetails.title;
                }
            }
            if (Objects.equals(secondTitle, secondSelectedTitle)) {
                ViewVisibility.hide(firstIndicator);
                ViewVisibility.show(secondIndicator);
            } else {
                firstIndicator.setVisibility(View.GONE);
                secondIndicator.setVisibility(View.GONE);
            }
        }

        // The listener is called for any non-null selection, even one matching neither row, and
        // never for null.
        if (subscription != null) {
            Function1 listener = this.changeSubscriptionListener;
            if (listener != null) {
                listener.invoke(subscription);
            }
        }
    }

    public final GoogleBilling getGoogleBilling() {
        return this.googleBilling;
    }

    /**
     * Takes effect only at the next setSubscriptions call.
     */
    public final void setActiveSaleData(ActiveSaleData activeSaleData) {
        this.activeSaleData = activeSaleData;
    }

    /**
     * Takes effect only at the next setSubscriptions call.
     */
    public final void setSubscriptionTextValue(SubscriptionTextValue subscriptionTextValue) {
        this.subscriptionTextValue = subscriptionTextValue;
    }
}
