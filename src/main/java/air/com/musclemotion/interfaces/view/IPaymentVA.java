package air.com.musclemotion.interfaces.view;

/**
 * The payment screen, as its plan cards call it.
 */
public interface IPaymentVA {

    /**
     * Opens the payment page of a plan.
     */
    void showPaymentScreen(String url);
}
