package app;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;

import io.reactivex.functions.Consumer;

/**
 * Error sink of the foreground paid-status check: the failure is logged and reported, and the
 * local session is kept.
 */
public class ErrorConsumer implements Consumer<Throwable> {

    private final App app;

    public ErrorConsumer(App app) {
        this.app = app;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.e(ErrorConsumer.class.getSimpleName(), "getUser", throwable);
        App.logToCrashlytics(throwable);
    }
}
