/*
 * Shared constants for the notification API: the character encoding name, a fixed sender mail
 * address, and numeric IDs that pick a stored SMS or email template for each kind of notice. The
 * IDs are plain numbers with no grouping, so a new one must not clash with a value already in use.
 */
package com.elreno.notify.api.constant;

/**
 * 短信常量
 */
public class SmsConstant {
		
	/**
	 * 编码
	 */
	public static final String ENCODE = "UTF-8";
	
	/**短信：注册验证码模板*/
	public static final Long CAPTCHA = 12l;
	
	/**
	 * Sender address for outgoing mail. It is a compiled-in literal, so changing it needs a
	 * rebuild.
	 */
	public static final String DEADDRESS = "noreply@mail.example"; 
	
	/**
	 * 邮箱验证码模板
	 */
	public static final Long EMAIL_CAPTCHA = 12l;
	
	/**
	 * 考核方案审核通过
	 */
	public static final Long SEND_CAPTCHA_PASS = 13l;

	/**
	 * 考核方案审核不通过
	 */
	public static final Long SEND_CAPTCHA__NOPASS = 14l;

	/**
	 * 指标卡提审短信通知监管审核
	 */
	public static final Long SEND_BASE_CAPTCHA_PASS = 15l;

	/**
	 * 指标卡审核结果信息通知企业
	 */
	public static final Long SEND_BASE_CAPTCHA_NOPASS = 16l;

	/**
	 * 新用户注册
	 */
	public static final long SEND_BASE_REGISTER_PASS = 17l;

	/**
	 * 资质提审通过
	 */
	public static final Long SEND_QUALIF_CAPTCHA_PASS = 28l;

	/**
	 * 资质提审不通过
	 */
	public static final Long SEND_QUALIF_CAPTCHA_NOPASS = 27l;

	/**
	 * 履约驳回通知
	 */
	public static final Long SEND_PERFORMENT_DISSENT_NOPASS = 32l;

	/**
	 * 人力通过短信通知
	 */
	public static final Long SEND_REGISTER_CAPTCHA=18l;

	/**
	 * 不良行为处罚通知
	 */
	public static final Long SEND_BADBEHAVIOR_ING=33l;

	/**
	 * 不良行为处罚通知
	 */
	public static final Long SEND_BADBEHAVIOR_END=34l;
	
	/**
	 * 物业请投诉
	 */
	public static final Long SEND_COMPLAINTt_HANDLE=35l;
}
