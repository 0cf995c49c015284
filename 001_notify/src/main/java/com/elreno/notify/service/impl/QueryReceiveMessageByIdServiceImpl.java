/*
 * Returns the details of one received message for a given receiver and marks it read. A lookup by
 * receiver and message id that finds a row is treated as a private or announcement message: its
 * status is updated, and a copy with status 1 is returned. Otherwise the message is looked up
 * again with receiver 0L, and a hit is treated as a system message. Its read state is kept per
 * receiver in the system message table: if no row exists, one is inserted; if one exists, its
 * stored status and receive time are returned. Missing parameters throw BusinessException, and any
 * exception inside the lookup becomes code "8888".
 */
package com.elreno.notify.service.impl;

import com.elreno.common.exception.BusinessException;
import com.elreno.notify.api.bo.messageBO.MessageAndTextBO;
import com.elreno.notify.api.bo.messageBO.QueryReceiveMessageByIdReqBO;
import com.elreno.notify.api.bo.messageBO.QueryReceiveMessageByIdRspBO;
import com.elreno.notify.api.service.QueryReceiveMessageByIdService;
import com.elreno.notify.dao.MessageMapper;
import com.elreno.notify.dao.SysMessageMapper;
import com.elreno.notify.po.SysMessagePO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class QueryReceiveMessageByIdServiceImpl implements QueryReceiveMessageByIdService {
	private static final Logger logger = LoggerFactory.getLogger(QueryReceiveMessageByIdServiceImpl.class);

	@Autowired
	private MessageMapper messageMapper;

	@Autowired
	private SysMessageMapper sysMessageMapper;

	/**
	 * 根据收件人及消息ID查询收件消息明细（私信、公告消息或系统消息）
	 */
	@Override
	public QueryReceiveMessageByIdRspBO queryById(QueryReceiveMessageByIdReqBO queryReceiveMessageByIdReqBO)
			throws Exception {
		Long receiverId = queryReceiveMessageByIdReqBO.getUserId();
		Long messageId = queryReceiveMessageByIdReqBO.getMessageId();

		// These checks sit outside the try block, so the BusinessException reaches the caller
		// instead of becoming a "8888" response.
		if (receiverId == null) {
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "收件人receiverId不能为空");
		}
		if (messageId == null) {
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "站内信表主键messageId不能为空");
		}

		QueryReceiveMessageByIdRspBO rspBO = new QueryReceiveMessageByIdRspBO();
		try {

			// 收件人与消息ID查询消息内容
			MessageAndTextBO selectByMessageId = messageMapper.selectByMessageId(receiverId, messageId);

			// 判断该消息是否为私信或者公告消息
			if (selectByMessageId != null) {
				logger.debug("该消息是私信或公告消息");
				// 更新status
				int updateStatusByReceiverId = messageMapper.updateStatusByReceiverId(receiverId, messageId);
				// If the status update affects no row, the message found is not returned and the
				// response carries "8888".
				if (updateStatusByReceiverId > 0) {

					MessageAndTextBO messageAndTextBO = new MessageAndTextBO();
					BeanUtils.copyProperties(selectByMessageId, messageAndTextBO);
					// Status is set to 1 on the copy rather than read back from the database after
					// the update.
					messageAndTextBO.setStatus(1);

					rspBO.setMessageAndTextBO(messageAndTextBO);
					rspBO.setRespCode("0000");
					logger.debug("查看收件私信或公告消息详情成功");
					rspBO.setRespDesc("查看消息详情成功");
				} else {
					rspBO.setRespCode("8888");
					rspBO.setRespDesc("查看收件消息详情失败");
				}
			} else {

				// Receiver 0L is used as the lookup key for messages not addressed to one
				// receiver.
				MessageAndTextBO sysMessage = messageMapper.selectByMessageId(0L, messageId);

				if (sysMessage == null) {
					// A message found under neither key still gets "0000", with an explanatory
					// description and no message body.
					rspBO.setRespCode("0000");
					rspBO.setRespDesc("您查看的消息不存在");
				} else {
					logger.debug("该消息是系统消息");
					// 判断该系统消息是否已读
					logger.debug("判断该系统消息是否已读");
					// A system message's read state is keyed by receiver and text id, not by
					// message id.
					SysMessagePO sysMessagePO = selectSysMessagePO(receiverId, sysMessage.getTextId());

					// 若为空则未读
					if (sysMessagePO == null) {

						logger.debug("若该系统消息未读");
						return qryUnread(receiverId, rspBO, sysMessage);
					} else {
						logger.debug("若该系统消息已读");
						return qryRead(rspBO, sysMessage, sysMessagePO);
					}
				}
			}
		} catch (Exception e) {
			logger.error("QueryReceiveMessageByIdServiceImpl========>Query查询数据失败" + e);
			rspBO.setRespCode("8888");
			rspBO.setRespDesc("失败");
		}

		return rspBO;
	}

	/**
	 * 若系统消息已读
	 */
	private QueryReceiveMessageByIdRspBO qryRead(QueryReceiveMessageByIdRspBO rspBO, MessageAndTextBO sysMessage,
			SysMessagePO sysMessagePO) {

		Date receiveTime = sysMessagePO.getReceiveTime();
		MessageAndTextBO messageAndTextBO = new MessageAndTextBO();

		BeanUtils.copyProperties(sysMessage, messageAndTextBO);
		// Status and receive time come from the receiver's stored row, not from the shared system
		// message.
		messageAndTextBO.setStatus(sysMessagePO.getStatus());
		messageAndTextBO.setReceiveTime(receiveTime);
		rspBO.setMessageAndTextBO(messageAndTextBO);
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("查看收件系统消息消息详情成功");
		return rspBO;
	}

	/**
	 * 若系统消息未读
	 */
	private QueryReceiveMessageByIdRspBO qryUnread(Long receiverId, QueryReceiveMessageByIdRspBO rspBO,
			MessageAndTextBO sysMessage) throws Exception {
		// Inserting the receiver's row is what marks the system message as read for that receiver.
		int insert = insertSysMessage(receiverId, sysMessage);

		if (insert <= 0) {
			rspBO.setRespCode("8888");
			rspBO.setRespDesc("查看系统消息详情失败");
		} else {
			// insertSysMessage does not set a receive time, so this reads back whatever value the
			// stored row holds. If no row is found, the dereference throws, and queryById's catch
			// turns it into "8888".
			Date receiveTime = selectReceiveTime(receiverId, sysMessage.getTextId());
			
			MessageAndTextBO messageAndTextBO = new MessageAndTextBO();
			BeanUtils.copyProperties(sysMessage, messageAndTextBO);
			messageAndTextBO.setStatus(1);
			messageAndTextBO.setReceiveTime(receiveTime);
			rspBO.setMessageAndTextBO(messageAndTextBO);
			rspBO.setRespCode("0000");
			rspBO.setRespDesc("查看收件系统消息消息详情成功");
		}
		return rspBO;
	}

	/**
	 * 将系统消息插入系统信箱
	 */
	private int insertSysMessage(Long receiverId, MessageAndTextBO sysMessage) throws Exception {
		// 插入系统消息表
		SysMessagePO sysMessagePO = new SysMessagePO();
		// A new row starts with both delete flags at 0 and status 1, the same status this class
		// reports for a read message.
		sysMessagePO.setDelStatusReceive(0);
		sysMessagePO.setDelStatusSend(0);
		sysMessagePO.setReceiverId(receiverId);
		sysMessagePO.setStatus(1);
		sysMessagePO.setTextId(sysMessage.getTextId());

		return sysMessageMapper.insert(sysMessagePO);
	}

	/**
	 * 查询系统消息的接收时间
	 */
	private Date selectReceiveTime(Long receiverId, Long textId) throws Exception {
		// 根据条件从系统消息表查询系统消息
		return selectSysMessagePO(receiverId, textId).getReceiveTime();
	}

	/**
	 * 根据条件从系统消息表查询系统消息
	 */
	private SysMessagePO selectSysMessagePO(Long receiverId, Long textId) throws Exception {
		SysMessagePO po = new SysMessagePO();
		po.setReceiverId(receiverId);
		po.setTextId(textId);

		// The PO acts as a filter on receiver id and text id. A null result means the receiver has
		// no row for this text.
		return sysMessageMapper.getModelBy(po);
	}

}
