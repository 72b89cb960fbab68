/*
 * Unchecked business exception whose constructors pass a message or a cause to RuntimeException.
 * UniWebExceptionHandler shows its message after the code [000102].
 */
package org.draletro.complet.exception;

/**
 * 带错误码的业务异常。
 * 
 *
 */
public class BizException extends RuntimeException {
	public BizException() {
		super();
	}

	/**
	 * The argument becomes the exception message, which the web handler appends after [000102].
	 */
	public BizException(String errorCode) {
		super(errorCode);
	}

	public BizException(Throwable t) {
		super(t);
	}
	
	public BizException(String errorMessage, Throwable t) {
		super(errorMessage, t);
	}

}
