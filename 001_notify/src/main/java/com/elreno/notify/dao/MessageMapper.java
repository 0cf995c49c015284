/*
 * Mapper interface for per-receiver message records and their shared text. It marks messages read
 * or changes their status, counts unread and matching messages, lists messages with their text for
 * an inbox or outbox, pages general listings, and inserts or deletes messages singly or in
 * batches. Every method except selectCellPhone declares throws Exception, so callers must handle
 * the checked exception.
 */
package com.elreno.notify.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.elreno.notify.api.bo.messageBO.MessageAndTextBO;
import com.elreno.notify.api.bo.messageBO.MessageBO;
import com.elreno.notify.po.MessagePO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface MessageMapper {

	/**
	 * 根据接收人 批量获取手机号
	 * @param receiverIds
	 * @return
	 */
	String selectCellPhone(@Param("receiverIds") List<Long> receiverIds);

	/**
	 * Selects the rows to update by title together with the receiver and the menu type, rather
	 * than by message id.
	 */
	int updateStatusByTitle(@Param("title") String title, @Param("receiverId") Long receiverId, @Param("menuType") Integer menuType) throws Exception;

	int selectUnReadCount(Long receiverId) throws Exception;

	int insert(MessagePO model) throws Exception;

    int deleteById(Long id) throws Exception;
   
    /**
     * Ids arrive as a primitive int array here, while single-row methods use Long ids.
     */
    int deleteByIds(int[] ids) throws Exception;

    int deleteBy(MessagePO model) throws Exception;

    int updateById(MessagePO model) throws Exception;

    /**
     * Looks up a message by both receiver and message id, so an id that belongs to a different
     * receiver does not match.
     */
    MessagePO getModelById(@Param("receiverId")Long receiverId, @Param("messageId") Long messageId) throws Exception;

    List<MessagePO> getModelBy(MessagePO model) throws Exception;

    List<MessagePO> getList(MessagePO model) throws Exception;

	/**
	 * The sort clause is passed as a plain string under "orderBy", beside the filter object and a
	 * page of maps.
	 */
	List<MessageBO> getListPage(@Param("messagePO") MessagePO messagePO, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy) throws Exception;

    int getCheckById(Long id) throws Exception;

    /**
     * Returns a Long object, whereas getCheckById returns a primitive int.
     */
    Long getCheckBy(MessagePO model) throws Exception;

    void insertBatch(List<MessagePO> messageList) throws Exception;

    List<MessageAndTextBO> selectListBySenderId(Long senderId) throws Exception;//发件箱

    /**
     * Filters the receiver's messages by a Long status and pages the result through the "page"
     * argument.
     */
    List<MessageAndTextBO> selectListByReceiverId(@Param("receiverId") Long receiverId, @Param("status") Long status, @Param("page") Page<MessageAndTextBO> page) throws Exception;//收件箱

    int updateByReceiverId(@Param("receiverId")Long receiverId,@Param("messageId")Long messageId) throws Exception;//阅读后更新阅读时间/修改状态

    MessageAndTextBO selectByMessageId(@Param("receiverId")Long receiverId,@Param("messageId")Long messageId) throws Exception;//根据消息ID查询消息

    int updateStatusByReceiverId(@Param("receiverId") Long receiverId, @Param("messageId") Long messageId) throws Exception;

    /**
     * Takes the same receiverId and status pair as selectListByReceiverId above.
     */
    Long selectMessageCount(@Param("receiverId") Long receiverId, @Param("status") Long status) throws Exception;

    MessageBO selectByPO(MessagePO messagePO) throws Exception;
}
