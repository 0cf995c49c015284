package com.elreno.notify.po;

import java.util.Date;

/**
 * One error code mapping: an inner code and message paired with an outer code and description,
 * plus audit and soft-delete fields. Every field starts null.
 */
public class ExceptionCode {
	// 主键ID
    private String exceptionId;
	// 所属服务中心
    private String serviceCenter;
	// 内部错误码
    private String innerCode;
	// 内部错误信息
    private String innerCodeMsg;
	// 外部错误码
    private String outerCode;
	// 外部错误信息
    private String outerCodeDesc;
	// 创建登录ID
    private Long createLoginId;
	// 创建时间
    private Date createTime;
	// 更新登录ID
    private Long updateLoginId;
	// 更新时间
    private Date updateTime;
	// 是否删除(0 或null代表未删除，1代表已删除)
    private Boolean isDelete;
	// 备注
    private String remark;

	/**
	 * 返回主键ID
	 * @return 主键ID
	 */
	public String getExceptionId() {
		return this.exceptionId;
	}

	/**
	 * 设置主键ID
	 * @param exceptionId 主键ID
	 */
	public void setExceptionId(String exceptionId) {
		this.exceptionId = exceptionId;
	}

	/**
	 * 返回所属服务中心
	 * @return 所属服务中心
	 */
	public String getServiceCenter() {
		return this.serviceCenter;
	}

	/**
	 * 设置所属服务中心
	 * @param serviceCenter 所属服务中心
	 */
	public void setServiceCenter(String serviceCenter) {
		this.serviceCenter = serviceCenter;
	}

	/**
	 * 返回内部错误码
	 * @return 内部错误码
	 */
	public String getInnerCode() {
		return this.innerCode;
	}

	/**
	 * 设置内部错误码
	 * @param innerCode 内部错误码
	 */
	public void setInnerCode(String innerCode) {
		this.innerCode = innerCode;
	}

	/**
	 * 返回内部错误信息
	 * @return 内部错误信息
	 */
	public String getInnerCodeMsg() {
		return this.innerCodeMsg;
	}

	/**
	 * 设置内部错误信息
	 * @param innerCodeMsg 内部错误信息
	 */
	public void setInnerCodeMsg(String innerCodeMsg) {
		this.innerCodeMsg = innerCodeMsg;
	}

	/**
	 * 返回外部错误码
	 * @return 外部错误码
	 */
	public String getOuterCode() {
		return this.outerCode;
	}

	/**
	 * 设置外部错误码
	 * @param outerCode 外部错误码
	 */
	public void setOuterCode(String outerCode) {
		this.outerCode = outerCode;
	}

	/**
	 * 返回外部错误信息
	 * @return 外部错误信息
	 */
	public String getOuterCodeDesc() {
		return this.outerCodeDesc;
	}

	/**
	 * 设置外部错误信息
	 * @param outerCodeDesc 外部错误信息
	 */
	public void setOuterCodeDesc(String outerCodeDesc) {
		this.outerCodeDesc = outerCodeDesc;
	}

	/**
	 * 返回创建登录ID
	 * @return 创建登录ID
	 */
	public Long getCreateLoginId() {
		return this.createLoginId;
	}

	/**
	 * 设置创建登录ID
	 * @param createLoginId 创建登录ID
	 */
	public void setCreateLoginId(Long createLoginId) {
		this.createLoginId = createLoginId;
	}

	/**
	 * 返回创建时间
	 * @return 创建时间
	 */
	public Date getCreateTime() {
		// Dates are stored and returned by reference, so changing the Date object afterwards
		// changes this record.
		return this.createTime;
	}

	/**
	 * 设置创建时间
	 * @param createTime 创建时间
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * 返回更新登录ID
	 * @return 更新登录ID
	 */
	public Long getUpdateLoginId() {
		return this.updateLoginId;
	}

	/**
	 * 设置更新登录ID
	 * @param updateLoginId 更新登录ID
	 */
	public void setUpdateLoginId(Long updateLoginId) {
		this.updateLoginId = updateLoginId;
	}

	/**
	 * 返回更新时间
	 * @return 更新时间
	 */
	public Date getUpdateTime() {
		return this.updateTime;
	}

	/**
	 * 设置更新时间
	 * @param updateTime 更新时间
	 */
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * 返回 (0 或null代表未删除，1代表已删除)
	 * @return (0 或null代表未删除，1代表已删除)
	 */
	public Boolean getIsDelete() {
		// May return null, which counts as not deleted; unboxing it directly throws
		// NullPointerException, so compare with Boolean.TRUE.equals instead.
		return this.isDelete;
	}

	/**
	 * 设置 (0 或null代表未删除，1代表已删除)
	 * @param isDelete (0 或null代表未删除，1代表已删除)
	 */
	public void setIsDelete(Boolean isDelete) {
		// Both false and null mean not deleted, matching the 0 or null rule on the field.
		this.isDelete = isDelete;
	}

	/**
	 * 返回备注
	 * @return 备注
	 */
	public String getRemark() {
		return this.remark;
	}

	/**
	 * 设置备注
	 * @param remark 备注
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

}
