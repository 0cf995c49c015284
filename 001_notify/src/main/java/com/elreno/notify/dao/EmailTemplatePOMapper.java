/*
 * Mapper interface for email template rows. Its example selects take a Page argument, and select
 * and update by example or key each have a plain and a WithBLOBs variant.
 */
package com.elreno.notify.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.elreno.notify.po.EmailTemplatePO;
import com.elreno.notify.po.EmailTemplatePOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component
public interface EmailTemplatePOMapper {
    long countByExample(EmailTemplatePOExample example);

    int deleteByExample(EmailTemplatePOExample example);

    int deleteByPrimaryKey(Long id);

    int insert(EmailTemplatePO record);

    int insertSelective(EmailTemplatePO record);

    /**
     * Both select variants share the same (example, page) signature and differ only in which
     * mapped statement runs.
     */
    List<EmailTemplatePO> selectByExampleWithBLOBs(EmailTemplatePOExample example,Page<EmailTemplatePO> page);

    List<EmailTemplatePO> selectByExample(EmailTemplatePOExample example,Page<EmailTemplatePO> page);

    EmailTemplatePO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") EmailTemplatePO record, @Param("example") EmailTemplatePOExample example);

    int updateByExampleWithBLOBs(@Param("record") EmailTemplatePO record, @Param("example") EmailTemplatePOExample example);

    int updateByExample(@Param("record") EmailTemplatePO record, @Param("example") EmailTemplatePOExample example);

    int updateByPrimaryKeySelective(EmailTemplatePO record);

    /**
     * The WithBLOBs update by key has the same signature as updateByPrimaryKey, so the method name
     * alone decides which statement runs.
     */
    int updateByPrimaryKeyWithBLOBs(EmailTemplatePO record);

    int updateByPrimaryKey(EmailTemplatePO record);
}
