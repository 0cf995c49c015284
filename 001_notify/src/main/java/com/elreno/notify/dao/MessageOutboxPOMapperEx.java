/*
 * Outbox operations beyond the by-example set: a paged listing filtered by a sample outbox record,
 * a batch delete driven by a parameter map, and withdrawing one message by id.
 */
package com.elreno.notify.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.elreno.notify.po.MessageOutboxPO;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public interface MessageOutboxPOMapperEx {
	public List<MessageOutboxPO> selectByPage(Page<MessageOutboxPO> page, MessageOutboxPO messageOutboxPO);
	public int batchDeletes(HashMap<String, Object> parame);
	/**
	 * The id is a primitive long, so a null id cannot reach this call.
	 */
	public int withdrawMessage(long id);
}
