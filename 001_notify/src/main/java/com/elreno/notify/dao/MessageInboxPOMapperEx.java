/*
 * Inbox operations beyond the by-example set: a paged listing filtered by a sample inbox record, a
 * status change by id, and a batch delete.
 */
package com.elreno.notify.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.elreno.notify.po.MessageInboxPO;

import java.util.HashMap;
import java.util.List;

public interface MessageInboxPOMapperEx {
	public List<MessageInboxPO> selectByPage(Page<MessageInboxPO> page,MessageInboxPO messageInboxPO);
	/**
	 * The id is a primitive long, so a null cannot be passed.
	 */
	public int modifyStatus(long id);
	/**
	 * Its parameters travel in a HashMap whose keys must match those read by the mapped statement.
	 */
	int batchDeletes(HashMap<String, Object> parame);
}
