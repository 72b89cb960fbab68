/*
 * Checks the message that UniWebExceptionHandler.handleException builds for each kind of
 * exception. Each message is a bracketed code followed by either the exception's own text or a
 * fixed request to contact the administrator.
 */
package org.draletro.complet.exception;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.dao.DataAccessResourceFailureException;
import org.springframework.jdbc.CannotGetJdbcConnectionException;

public class UniWebExceptionHandlerTest {

	@Test
	public void messageForEachKindOfException() {
		assertEquals("[000100]数据库连接错误，请联系系统管理员",
				UniWebExceptionHandler.handleException(null, new CannotGetJdbcConnectionException("no connection")));
		assertEquals("[000101]数据访问错误，请联系系统管理员",
				UniWebExceptionHandler.handleException(null, new DataAccessResourceFailureException("no table")));
		// A BizException shows its own message, while an IllegalArgumentException gets a fixed
		// text under the same code.
		assertEquals("[000102]库存不足", UniWebExceptionHandler.handleException(null, new BizException("库存不足")));
		assertEquals("[000102]无效的参数，请联系系统管理员",
				UniWebExceptionHandler.handleException(null, new IllegalArgumentException("bad")));
		// A BizCheckedException falls through to the generic code and text.
		assertEquals("[000001]错误，请联系系统管理员", UniWebExceptionHandler.handleException(null, new BizCheckedException("checked")));
	}
}
