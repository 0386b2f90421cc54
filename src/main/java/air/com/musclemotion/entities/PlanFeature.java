package air.com.musclemotion.entities;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

/**
 * One line of a plan's feature list; a disabled feature is one the plan does not include.
 */
@IgnoreExtraProperties
public class PlanFeature implements Serializable {

    public String text;
    public boolean disabled;

    public String getText() {
        return text;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
