/*
 * Mapper interface for message template rows: example-based count, select, update and delete in
 * plain and WithBLOBs variants, operations by Long key, and the paged listing inherited from
 * MessageTemplatePOMapperEx.
 */
package com.elreno.notify.dao;

import com.elreno.notify.po.MessageTemplatePO;
import com.elreno.notify.po.MessageTemplatePOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component
public interface MessageTemplatePOMapper extends  MessageTemplatePOMapperEx {
    long countByExample(MessageTemplatePOExample example);

    int deleteByExample(MessageTemplatePOExample example);

    int deleteByPrimaryKey(Long id);

    int insert(MessageTemplatePO record);

    int insertSelective(MessageTemplatePO record);

    /**
     * These example selects take no page; paging goes through selectByPage.
     */
    List<MessageTemplatePO> selectByExampleWithBLOBs(MessageTemplatePOExample example);

    List<MessageTemplatePO> selectByExample(MessageTemplatePOExample example);

    MessageTemplatePO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") MessageTemplatePO record, @Param("example") MessageTemplatePOExample example);

    int updateByExampleWithBLOBs(@Param("record") MessageTemplatePO record, @Param("example") MessageTemplatePOExample example);

    int updateByExample(@Param("record") MessageTemplatePO record, @Param("example") MessageTemplatePOExample example);

    int updateByPrimaryKeySelective(MessageTemplatePO record);

    /**
     * Has the same signature as updateByPrimaryKey; only the name selects which statement runs.
     */
    int updateByPrimaryKeyWithBLOBs(MessageTemplatePO record);

    int updateByPrimaryKey(MessageTemplatePO record);
}
