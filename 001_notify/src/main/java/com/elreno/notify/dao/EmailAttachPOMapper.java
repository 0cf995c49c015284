/*
 * Mapper interface for email attachment rows. It covers counting, querying, updating and deleting
 * by example object, the same operations by Long primary key, and the bulk insert inherited from
 * EmailAttachPOMapperEx.
 */
package com.elreno.notify.dao;

import com.elreno.notify.po.EmailAttachPO;
import com.elreno.notify.po.EmailAttachPOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component
public interface EmailAttachPOMapper extends  EmailAttachPOMapperEx {
    /**
     * The count comes back as a long, while the insert, update and delete methods return int row
     * counts.
     */
    long countByExample(EmailAttachPOExample example);

    int deleteByExample(EmailAttachPOExample example);

    int deleteByPrimaryKey(Long id);

    int insert(EmailAttachPO record);

    int insertSelective(EmailAttachPO record);

    List<EmailAttachPO> selectByExample(EmailAttachPOExample example);

    EmailAttachPO selectByPrimaryKey(Long id);

    /**
     * The "record" and "example" names are how the mapped statement refers to the two arguments,
     * so renaming either breaks that statement.
     */
    int updateByExampleSelective(@Param("record") EmailAttachPO record, @Param("example") EmailAttachPOExample example);

    int updateByExample(@Param("record") EmailAttachPO record, @Param("example") EmailAttachPOExample example);

    int updateByPrimaryKeySelective(EmailAttachPO record);

    int updateByPrimaryKey(EmailAttachPO record);
}
