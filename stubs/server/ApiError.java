// Stand-in for the app's backend server (the real one is not available here);
// used by the tests and by the start command.
package server;

/** Thrown by handlers to answer with an error body {"code": ..., "message": ...}. */
public final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    public final int status;
    public final String code;

    public ApiError(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    public Reply reply() {
        return Reply.error(status, code, getMessage());
    }
}
