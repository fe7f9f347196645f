// Stand-in for a relocated copy of Firebase Functions' status mapping: a failed call's status as the exception callers see.
package app.errors;

import app.exceptions.CustomException;
import app.exceptions.ErrorCode;
import app.services.ServiceStatus;

public final class ErrorMapper {
    private ErrorMapper() {
    }

    /** The status code is the code's number; an unknown number maps to UNKNOWN. */
    public static Exception toException(ServiceStatus status) {
        ErrorCode[] codes = ErrorCode.values();
        ErrorCode code = status.code >= 0 && status.code < codes.length ? codes[status.code] : ErrorCode.UNKNOWN;
        return new CustomException(status.message, code, null);
    }
}
