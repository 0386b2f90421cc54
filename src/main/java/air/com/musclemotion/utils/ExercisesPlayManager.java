package air.com.musclemotion.utils;

/**
 * Bound by the network module for the exercise players.
 */
public class ExercisesPlayManager {
}
