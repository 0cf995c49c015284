/*
 * Declares MyBatis mapper operations on TemplateNewsPO rows by primary key or by
 * TemplateNewsPOExample criteria, with WithBLOBs variants next to the plain select and update
 * forms. Unlike its sibling mappers, it has no Spring stereotype annotation, takes no Page
 * argument and returns its count as int.
 */
package com.elreno.notify.dao;

import com.elreno.notify.po.TemplateNewsPO;
import com.elreno.notify.po.TemplateNewsPOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TemplateNewsPOMapper {
    int countByExample(TemplateNewsPOExample example);

    int deleteByExample(TemplateNewsPOExample example);

    int deleteByPrimaryKey(Long id);

    int insert(TemplateNewsPO record);

    int insertSelective(TemplateNewsPO record);

    /**
     * Takes no Page, so the result is every row that the criteria alone match.
     */
    List<TemplateNewsPO> selectByExampleWithBLOBs(TemplateNewsPOExample example);

    List<TemplateNewsPO> selectByExample(TemplateNewsPOExample example);

    TemplateNewsPO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") TemplateNewsPO record, @Param("example") TemplateNewsPOExample example);

    int updateByExampleWithBLOBs(@Param("record") TemplateNewsPO record, @Param("example") TemplateNewsPOExample example);

    int updateByExample(@Param("record") TemplateNewsPO record, @Param("example") TemplateNewsPOExample example);

    int updateByPrimaryKeySelective(TemplateNewsPO record);

    int updateByPrimaryKeyWithBLOBs(TemplateNewsPO record);

    int updateByPrimaryKey(TemplateNewsPO record);
}
