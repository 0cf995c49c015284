/*
 * Adds a paged template listing, filtered by the non-empty fields of a sample template record
 * passed beside the page.
 */
package com.elreno.notify.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.elreno.notify.po.MessageTemplatePO;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public interface MessageTemplatePOMapperEx {
    List<MessageTemplatePO> selectByPage(Page<MessageTemplatePO> page, MessageTemplatePO messageTemplatePO);
}
