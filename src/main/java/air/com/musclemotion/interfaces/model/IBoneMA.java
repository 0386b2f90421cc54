/*
 * The model calls for the bone screen: loading one bone by id.
 */
package air.com.musclemotion.interfaces.model;

public interface IBoneMA extends IBaseMA {

    void loadBone(String boneId);
}
