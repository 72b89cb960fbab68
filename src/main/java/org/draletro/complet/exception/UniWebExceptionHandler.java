/*
 * Logs an exception raised during a web request, then turns it into a user-facing message prefixed
 * with an error code. The message comes from the first type check that matches, and the request is
 * never read.
 */
package org.draletro.complet.exception;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.CannotGetJdbcConnectionException;

public class UniWebExceptionHandler {
	protected static Logger log = LoggerFactory.getLogger(UniWebExceptionHandler.class);
	
	/**
	 * WEB统一异常处理
	 * 
	 * @param e
	 */
	public static String handleException(HttpServletRequest request, Exception e) {
		if (e instanceof BizException || e instanceof BizCheckedException) {
			log.error("捕捉到业务异常", e);
		} else {
			log.error("捕捉到技术异常", e);
		}

		// This check must come before the DataAccessException check, because Spring's
		// CannotGetJdbcConnectionException is a DataAccessException subclass. If the two were
		// swapped, connection failures would get [000101].
		if (e instanceof CannotGetJdbcConnectionException) {
			return "[000100]数据库连接错误，请联系系统管理员";
		}

		if (e instanceof DataAccessException) {
			return "[000101]数据访问错误，请联系系统管理员";
		}

		// A BizException with a null message yields "[000102]null". A BizCheckedException is only
		// logged as business here and falls through to [000001].
		if (e instanceof BizException) {
			return new StringBuilder("[000102]").append(e.getMessage()).toString();
		}

		if (e instanceof IllegalArgumentException) {
			return "[000102]无效的参数，请联系系统管理员";
		}

		return "[000001]错误，请联系系统管理员";
	}

}
