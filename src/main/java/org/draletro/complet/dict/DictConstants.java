/*
 * Groups integer-coded enums that implement IDict: resource types, log types, audit states and run
 * states. Each constant passes its code to the constructor and getCode returns it. Three of the
 * four enums also carry a NAME string that labels their dictionary.
 */
package org.draletro.complet.dict;

public class DictConstants {

	/**
	 * 资源类型
	 *
	 */
	 public enum ResourceType implements IDict {
		/**
		 * Codes start at 1 here, whereas the other enums start at 0.
		 */
		MENU(1 /* 菜单 */), BUTTON(2 /* 按钮 */), DIV(3 /* DIV */);
		public static final String NAME = "resource";
		private int code;
		 ResourceType(int code){ this.code = code; }

		@Override
		public int getCode() {
            return this.code;
        }

	}

	/**
	 * 日志类型
	 * 
	 *
	 */
	 public enum LogType implements IDict {
		OPERATE(0 /* 操作日志 */), SECURITY(1 /* 安全日志 */), INTERFACE(2 /* 接口日志 */), SYSTEM(3 /* 系统日志 */), DEFAULT(4 /* 默认日志 */);
		public static final String NAME = "LOG";
		private int code;
		 LogType (int code){
			this.code = code;
		 }

		@Override
		public int getCode() {
			return this.code;
		}

	 }
	 
	 /**
	  * 审批状态
	  * 
	  *
	  */
	  public enum AuditState implements IDict {
		 UNCOMMITED(0 /* 未提交 */),TODO(1 /* 待审批 */), DOING(2 /* 审批中 */), PASSED(3 /* 已通过 */), NOT_PASS(4 /* 未通过 */);
		 public static final String NAME = "AUDIT_STATE";
		 private int code;
		  AuditState(int code){
			  this.code = code;
		  }
		  
		  public int getCode() {
			  return this.code;
		  }

	}
	  
	 /**
	  * 运行状态
	  * 
	  *
	  */
	  public enum RunState implements IDict {
		 /**
		  * Unlike the other three enums, RunState declares no NAME constant.
		  */
		 STOPPED(0 /* 已停止 */), STARTING(1 /* 启动中 */), RUNNING(2 /* 运行中 */), STOPPING(3 /* 停止中 */);
		 private int code;
		  RunState(int code){
			  this.code = code;
		  }
		  
		  public int getCode() {
			  return this.code;
		  }

	}

}
