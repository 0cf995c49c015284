package com.elreno.notify.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.elreno.notify.api.bo.messageBO.SysMessageBO;
import com.elreno.notify.po.SysMessagePO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/** 系统消息数据库访问对象 */
@Repository
public interface SysMessageMapper {

	/** 保存 */
	int insert(SysMessagePO model) throws Exception;

	/** 根据编号删除 */
	int deleteById(long id) throws Exception;

	/** 根据编号数组批量删除 */
	int deleteByIds(int[] ids) throws Exception;

	/** 根据条件删除 */
	int deleteBy(SysMessagePO model) throws Exception;

	/** 根据编号更新 */
	int updateById(SysMessagePO model) throws Exception;

	/** 根据编号查询模型 */
	SysMessagePO getModelById(long id) throws Exception;

	/** 根据条件查询模型 */
	SysMessagePO getModelBy(SysMessagePO model) throws Exception;

	/** 根据条件查询列表 */
	List<SysMessagePO> getList(SysMessagePO model) throws Exception;

	/** 分页查询列表 */
	List<SysMessageBO> getListPage(@Param("sysMessagePO") SysMessagePO model, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy) throws Exception;

	/** 根据id判断是否存在 */
	int getCheckById(long id) throws Exception;

	/** 根据条件判断是否存在 */
	int getCheckBy(SysMessagePO model) throws Exception;

	/** 批量插入 */
	void insertBatch(List<SysMessagePO> list) throws Exception;

	/** 根据接受ID,业务文本ID,更新消息的状态成已读 */
	int updateStatusTextId(@Param("receiverId") Long receiverId, @Param("textId") Long textId) throws Exception;

	/** 查询系统消息记录数 */
	public Long selectSysMessageCount(@Param("receiverId") Long receiverId, @Param("textId") Long textId) throws Exception;

	/** 根据接受人ID,修改消息为已读状态 */
	public int updateStatusByReceiverId(@Param("receiverId") Long receiverId, @Param("textId") Long textId) throws Exception;
}
